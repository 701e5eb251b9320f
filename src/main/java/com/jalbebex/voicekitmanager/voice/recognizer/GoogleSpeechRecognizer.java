/*
 * Wraps Android's SpeechRecognizer for single-session free-form recognition and relays the outcome
 * to a SpeechRecognizerListener. start() first releases any earlier recognizer. It then builds the
 * recognition intent from the stored locale, creates a new recognizer, has initialize() build the
 * callback object, and begins listening. The callbacks hand the listener either the candidate list
 * or an error code. mIsSpeechRecognitionStarted is shared between start() and the callbacks, and
 * it stops errors from being forwarded once a result or an earlier error has ended the session.
 */
package com.jalbebex.voicekitmanager.voice.recognizer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.jalbebex.pdp.service.Log;

import java.util.ArrayList;

public class GoogleSpeechRecognizer implements ISpeechRecognizer {

    private SpeechRecognizer mSpeechRecognizer = null;
    private RecognitionListener mRecognitionListener;
    private SpeechRecognizerListener mSpeechRecognizerListener;
    private Intent mSpeechRecognitionIntent;
    private String mLocale;
    /**
     * True from startListening until onResults or the first forwarded onError clears it.
     */
    private boolean mIsSpeechRecognitionStarted;

    private Context mContext;

    public GoogleSpeechRecognizer(Context context, SpeechRecognizerListener speechRecognizerListener, String locale) {
        mContext = context;
        mSpeechRecognizerListener = speechRecognizerListener;
        mLocale = locale;
    }

    @Override
    public void start()
    {
        // Releases the previous recognizer so repeated start() calls replace it instead of leaving
        // it alive; it does nothing on the first call.
        destroy();

        mSpeechRecognitionIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognitionIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getClass().getPackage().getName());
        mSpeechRecognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mLocale);
        // Asks for up to five candidates in the results list.
        mSpeechRecognitionIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);

        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);

        // Must run before setRecognitionListener, since it builds mRecognitionListener; on the
        // first start that field would otherwise still be null.
        initialize();

        mSpeechRecognizer.setRecognitionListener(mRecognitionListener);
        mSpeechRecognizer.startListening(mSpeechRecognitionIntent);
        mIsSpeechRecognitionStarted = true;
    }

    @Override
    public void initialize() {
        mRecognitionListener = new RecognitionListener() {

            @Override
            public void onReadyForSpeech(Bundle params) {
                Log.d(GoogleSpeechRecognizer.this, "onReadyForSpeech");

            }

            @Override
            public void onBeginningOfSpeech() {
                Log.d(GoogleSpeechRecognizer.this, "onBeginningOfSpeech");

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onResults(Bundle results) {

                // Candidates arrive in one list, up to the five requested; the whole list goes to
                // the listener, while only the first is logged.
                ArrayList<String> speechReconitionData = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                Log.d(GoogleSpeechRecognizer.this, "onResults result[0] = " + speechReconitionData.get(0));

                // Cleared before notifying, so a later onError from the same session fails the
                // flag check and is not forwarded.
                mIsSpeechRecognitionStarted = false;
                mSpeechRecognizerListener.onSpeechCommand(speechReconitionData);
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                Log.d(GoogleSpeechRecognizer.this, "onPartialResults");

                // we notify error here to stop further processing
                mSpeechRecognizerListener.onSpeechError(SpeechRecognizer.ERROR_NO_MATCH);
            }

            @Override
            public void onError(int error) {
                Log.d(GoogleSpeechRecognizer.this, "onError code = " + error);

                // Forwards at most one error per start(). onResults clears the flag, so an
                // error after results is not forwarded.
                if(mIsSpeechRecognitionStarted == true) {
                    Log.d(GoogleSpeechRecognizer.this, "SpeechRecognition is started but we got error code = " + error);
                    mSpeechRecognizerListener.onSpeechError(error);
                    mIsSpeechRecognitionStarted = false;
                }
            }

            @Override
            public void onEndOfSpeech() {
                Log.d(GoogleSpeechRecognizer.this, "onEndOfSpeech");

            }

            @Override
            public void onBufferReceived(byte[] buffer) {
                Log.d(GoogleSpeechRecognizer.this, "onBufferReceived");

            }

            @Override
            public void onEvent(int eventType, Bundle params) {
                Log.d(GoogleSpeechRecognizer.this, "onEvent");

            }

        };
    }

    @Override
    public void destroy() {
        // The null check lets start() call this before any recognizer exists and makes a second
        // destroy() a no-op.
        if (mSpeechRecognizer != null) {
            Log.d(this, "Destroy Speech Recognizer");
            // Stops capture, cancels the session, then releases the recognizer; the instance can't
            // be reused afterwards, hence the field is nulled.
            mSpeechRecognizer.stopListening();
            mSpeechRecognizer.cancel();
            mSpeechRecognizer.destroy();
            mSpeechRecognizer = null;
        }
    }
}
