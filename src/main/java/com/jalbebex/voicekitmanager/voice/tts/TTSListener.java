/*
 * Callbacks a TTSManager user gets for engine readiness, utterance start, completion and errors.
 */
package com.jalbebex.voicekitmanager.voice.tts;

public interface TTSListener {

    public void onTTSStart();

    public void onTTSCompleted();

    public void onTTSError();

    public void onTTSReady();
}
