/*
 * Two failure kinds: a text-to-speech error and a speech recognizer error.
 */
package com.jalbebex.voicekitmanager.model;

public enum FailureValues {
    TTS_ERROR,
    SPEECH_RECOGNIZER_ERROR
}
