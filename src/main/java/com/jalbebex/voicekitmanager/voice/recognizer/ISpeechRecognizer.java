/*
 * Lifecycle contract for a recognizer: initialize, start listening, release resources.
 */
package com.jalbebex.voicekitmanager.voice.recognizer;

public interface ISpeechRecognizer {

    public void initialize();

    public void start();

    public void destroy();
}
