/*
 * Enumerates selectable recognizer backends; the factory switches on this single value.
 */
package com.jalbebex.voicekitmanager.voice.recognizer;

public enum SpeechRecognizerType {
    GOOGLE
}
