/*
 * Chooses the ISpeechRecognizer implementation from the static CURRENT_SPEECH_RECOGNIZER setting.
 * Both the GOOGLE case and the default return a new GoogleSpeechRecognizer, so every call yields a
 * fresh instance bound to the given context, listener and locale.
 */
package com.jalbebex.voicekitmanager.voice.recognizer;

import android.content.Context;

public class SpeechRecognizerFactory {

    private static SpeechRecognizerType CURRENT_SPEECH_RECOGNIZER = SpeechRecognizerType.GOOGLE;

    public static ISpeechRecognizer getSpeechRecognizer(Context cxt, SpeechRecognizerListener speechRecognizerListener,
                                                        String locale) {

        switch (CURRENT_SPEECH_RECOGNIZER) {
            case GOOGLE:
                return new GoogleSpeechRecognizer(cxt, speechRecognizerListener, locale);

            default:
                return new GoogleSpeechRecognizer(cxt, speechRecognizerListener, locale);
        }
    }
}
