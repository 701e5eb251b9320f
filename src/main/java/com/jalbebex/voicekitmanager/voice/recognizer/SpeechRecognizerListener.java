/*
 * Receives recognition outcomes: an int error code or the list of candidate transcriptions.
 */
package com.jalbebex.voicekitmanager.voice.recognizer;

import java.util.ArrayList;

public interface SpeechRecognizerListener {
    public void onSpeechError(int errorCode);

    public void onSpeechCommand(ArrayList<String> recognizedText);
}
