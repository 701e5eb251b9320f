package com.jalbebex.fmhs.buzz.tone;

/**
 * Contains signal constants such as the following:
 * <ul>
 *     <li>Sample rate</li>
 *     <li>Sample period</li>
 *     <li>Maximum amplitude</li>
 * </ul>
 */
public class ToneConstants {

    /**
     * Audio sample rate (in Hertz)
     */
    public static final int SAMPLE_RATE = 8000;

    /**
     * Is the inverse of {@link #SAMPLE_RATE}: T = 1 / Fs
     */
    public static final double SAMPLING_PERIOD_IN_SECONDS = 0.000125;

    /**
     * Maximum amplitude of a signed 16-bit sample.
     */
    public static final short MAX_AMPLITUDE  = 32767; // 2^15 - 1
}
