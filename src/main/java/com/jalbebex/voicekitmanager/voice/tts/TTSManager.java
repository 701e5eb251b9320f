/*
 * Owns one Android TextToSpeech instance, prefers an engine whose name contains "android", and
 * reports its lifecycle to a TTSListener. initTTS creates the engine only if none exists, swapping
 * the system default for such an engine when one is installed. It then attaches utterance
 * callbacks. Initialisation finishes asynchronously in TTSInitialisationListener, which records
 * the status. On success it sets the language from the stored locale and signals ready; on failure
 * it shuts the engine down and signals an error. mTTSLock guards mTTS and mTtsState across
 * initTTS, destroy and onInit.
 */
package com.jalbebex.voicekitmanager.voice.tts;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.jalbebex.pdp.service.Log;

import java.util.List;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class TTSManager {

    private TextToSpeech mTTS;
    private TTSListener mTTSListener;
    private TTSInitialisationListener mTTSInitListener;
    private String mLocale;

    /**
     * Holds the last onInit status. It stays ERROR until an engine reports SUCCESS and is reset to
     * ERROR whenever an engine is created or destroyed.
     */
    private int mTtsState = TextToSpeech.ERROR;

    private Object mTTSLock = new Object();

    public TextToSpeech getTTS() {
        return mTTS;
    }

    /**
     * The listener and locale are replaced on every call, but a new engine is built only when none
     * exists; with one already present, only the utterance listener is swapped.
     */
    public void initTTS(final TTSListener ttsListener, Context context, String locale) {
        this.mTTSListener = ttsListener;
        this.mLocale = locale;
        Log.d(this, "initTTS");

        if (mTTSInitListener == null)
            mTTSInitListener = new TTSInitialisationListener();

        if(mTTS == null) {
            // Locks are done and if the engine is not android one and if we detect
            // android engine then we destroy and create a new object
            synchronized (mTTSLock) {
                mTTS = new TextToSpeech(context, mTTSInitListener);

                Log.d(this, "tts default engine = " + mTTS.getDefaultEngine());

                // Keeps the first instance when the default engine's name contains "android";
                // otherwise looks for an installed engine with such a name.
                if (mTTS.getDefaultEngine() != null && mTTS.getDefaultEngine().contains("android")) {
                    // Android engine is already the default engine
                }
                else {
                    String googleEngine = getGoogleTTS(mTTS);
                    if (googleEngine != null) {
                        Log.d(this, "shutting down the previous tts engine");
                        // The first instance is shut down and replaced by one bound to the found
                        // engine by name, sharing the same init listener; if none is found, the
                        // default-engine instance stays.
                        mTTS.shutdown();
                        mTTS = new TextToSpeech(context, mTTSInitListener, googleEngine);
                    }
                }

                // The new engine has not initialised yet, so the state stays ERROR until onInit
                // records a status.
                mTtsState = TextToSpeech.ERROR;
            }
        }

        mTTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {

            @Override
            public void onStart(String utteranceId) {
                mTTSListener.onTTSStart();
            }

            @Override
            public void onError(String utteranceId) {
                Log.e(TTSManager.this, "OnUtteranceProgressListener onError");
                // Uses the captured ttsListener parameter, while onStart and onDone read the
                // mTTSListener field, which this same call set.
                ttsListener.onTTSError();
            }

            @Override
            public void onDone(String utteranceId) {
                Log.d(TTSManager.this, "UtteranceProgressListener onDone");
                mTTSListener.onTTSCompleted();
            }
        });
    }

    /**
     * Returns the first engine name containing "android", or null when no installed engine
     * matches.
     */
    private static String getGoogleTTS(TextToSpeech tts) {
        String googleTTS = null;
        List<TextToSpeech.EngineInfo> list = tts.getEngines();
        for (TextToSpeech.EngineInfo engineInfo : list) {
            Log.d("TTSInitializer", "available engine " + engineInfo.name);
            if (engineInfo.name.contains("android")) {
                Log.d("TTSInitializer", "android tts engine found");
                googleTTS = engineInfo.name;
                break;
            }
        }
        return googleTTS;
    }

    public void destroy() {
        synchronized (mTTSLock) {
            if (mTTS != null) {
                mTTS.stop();
                mTTS.shutdown();
                mTTS = null;
                // Clearing the init listener and mTTS lets the next initTTS build a fresh engine
                // and listener.
                mTTSInitListener = null;
                mTtsState = TextToSpeech.ERROR;
            }
        }
    }

    public int getTTSState() {
        return mTtsState;
    }

    /**
     *
     * TTS initialisation listener
     *
     */
    private class TTSInitialisationListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            synchronized (mTTSLock) {
                Log.d(TTSManager.this, "TTSInitialisationListener onInit");
                mTtsState = status;

                // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR.
                if (status == TextToSpeech.SUCCESS) {
                    // mTTS can be null here if destroy() or an earlier error ran before this
                    // callback.
                    if(mTTS != null){
                        Log.d(TTSManager.this, "TextToSpeech status = SUCCESS");
                        // Set preferred language to locale
                        mTTS.setLanguage(new Locale(mLocale));
                        mTTSListener.onTTSReady();
                    }else{
                        Log.d(TTSManager.this, "mTTS is null in onInit callback");
                    }

                } else if (status == TextToSpeech.ERROR) {
                    Log.e(TTSManager.this, "TextToSpeech status = ERROR shutting down the tts");
                    if (mTTS != null) {
                        // Releasing and nulling the engine on failure means the next initTTS
                        // creates a new one.
                        mTTS.shutdown();
                        mTTS = null;
                    }
                    mTTSListener.onTTSError();
                }
            }
        }
    }
}
