package com.jalbebex.fmhs.buzz.tone;

/**
 * <p>
 *  Repository holding a set of distinct tones.
 * </p>
 * <p>The tones are stored in a byte array with a specific {@link com.jalbebex.fmhs.buzz.tone.SamplesArray} format (=Little Endian).
 * </p>
 * <p>The main scope of having several tones is increasing the sonic event variety and readability.
 * Thus using various distinct tone patterns, that are easily recognizable.
 * </p>
 * <p>
 * To realize tone readability, the following acoustic parameter functions are to be used:
 *
 * <ul>
 *     <li>Temporal pattern</li>
 *     <li>Spectral pattern</li>
 *     <li>Intensity</li>
 * </ul>
 *
 * A combination of the above parameters will also be used.
 * </p>
 * <p>The tones are the following:
 * <ul>
 *     <li>Tone 1: Four tone complex, gated 300ms on / 100ms off</li>
 *     <li>Tone 2: Four tone complex, gated 500ms on / 100ms off</li>
 *     <li>Tone 3: Two closely spaced tones, gated 500ms on / 100ms off</li>
 * </ul>
 *
 * </p>
 *
 * @see com.jalbebex.fmhs.buzz.tone.ToneBuilder
 */
public class ToneDepository {

    /**
     * Index of the first tone
     */
    public static final int FIRST_TONE_INDEX  = 0;
    /**
     * Index of the second tone
     */
    public static final int SECOND_TONE_INDEX = 1;
    /**
     * Index of the third tone
     */
    public static final int THIRD_TONE_INDEX  = 2;
    /**
     * Contains a set of three tones
     */
    private static byte [][] sTones;
    /**
     * Total number of tones in the depository
     */
    public static final int NUMBER_OF_TONES = 3;

    /**
     * Returns the byte array corresponding to the tone with the specified index.
     * @param index       index of the tone
     * @return byte array with corresponding SamplesArray format
     */
    public static byte[] getToneByIndex(int index) {
        // Builds a missing tone on first request. Indices outside 0..2 leave the slot empty and
        // end in ArrayIndexOutOfBoundsException.
        if (sTones == null || sTones[index] == null) {
            allocateToneByIndex(index);
        }

        return sTones[index];
    }

    /**
     * Initializes and stores all tones.
     *
     * Can be used for fetching all tones in a single operation (e.g. on the splash screen).
     */
    public static void allocateAllTones() {
        // Replaces the whole array, so tones already built are discarded and generated again.
        sTones = new byte[NUMBER_OF_TONES][];

        for (int i = 0; i < NUMBER_OF_TONES; i++) {
            allocateToneByIndex(i);
        }

    }

    /**
     * Initializes the tone with the specified index
     * @param index       index of the tone.
     *                    One of following: {@link ToneDepository#FIRST_TONE_INDEX},
     *                                      {@link ToneDepository#SECOND_TONE_INDEX},
     *                                      {@link ToneDepository#THIRD_TONE_INDEX}
     */
    private static void allocateToneByIndex(int index) {

        // Lets getToneByIndex fill single tones without allocateAllTones having run first.
        if (sTones == null) {
            sTones = new byte[NUMBER_OF_TONES][];
        }

        // Indices without a case fall through and leave their slot null.
        switch (index) {
            // 4000 ms at 8000 Hz is 32000 samples (64000 bytes). A 300/100 ms gate gives ten 400
            // ms cycles.
            case FIRST_TONE_INDEX:
            {
                // Defining Earcon 1 ( Four close spaced temporally amplitude modulated tones)
                // phi8 ~= 1400 Hz
                // phi7 ~= 2060 Hz  (diff=660Hz=3.3Beats)
                // phi6 ~= 2450 Hz  (diff=390Hz=1.95Beats)
                // phi5 ~= 2600 Hz  (diff=150Hz=0.75Beats)

                sTones[index] = new ToneBuilder(4000L)
                        .addSineWave(2060)
                        .addSineWave(2450)
                        .addSineWave(2600)
                        .addSineWave(1400)
                        .setGate(300L, 100L)
                        .getTone();
            }
                break;
            // 6000 ms is 48000 samples (96000 bytes). A 500/100 ms gate gives ten 600 ms cycles.
            case SECOND_TONE_INDEX:
            { // Defining Earcon 2
                // phi6 ~= 2060 Hz
                // phi5 ~= 2450 Hz  (diff=390Hz=1.95Beats)
                // phi4 ~= 2800 Hz  (diff=350Hz=1.75Beats)
                // phi3 ~= 3003 Hz  (diff=203Hz=1.015Beats)
                sTones[index] = new ToneBuilder(6000L)
                        .addSineWave(2060)
                        .addSineWave(2450)
                        .addSineWave(2800)
                        .addSineWave(3003)
                        .setGate(500L, 100L)
                        .getTone();
            }
                break;
            // Same length and gate as tone 2. With only two components, each is weighted 1/2 in
            // the average instead of 1/4.
            case THIRD_TONE_INDEX:
            { // Defining Earcon 3
                // phi3 ~= 3003 Hz
                // phi2 ~= 3008 Hz  (diff=5Hz=0.025Beats)
                sTones[index] = new ToneBuilder(6000L)
                        .addSineWave(3003)
                        .addSineWave(3008)
                        .setGate(500L, 100L)
                        .getTone();
            }
                break;
        }
    }

}
