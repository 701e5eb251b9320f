/*
 * Integer error codes: NO_ERROR is -1, and the three error kinds are 1 to 3.
 */
package com.jalbebex.voicekitmanager.voice;

public class Constants {
    public static final int NO_ERROR = -1;
    public static final int TTS_INITIALIZATION_ERROR = 1;
    public static final int TTS_SPEECH_ERROR = 2;
    public static final int SPEECH_RECOGNITION_ERROR = 3;
}
