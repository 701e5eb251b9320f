package com.jalbebex.fmhs.buzz.tone;

import com.jalbebex.fmhs.buzz.tone.waves.GateWave;
import com.jalbebex.fmhs.buzz.tone.waves.SineWave;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for producing sampled tones based on sine waves and gates.
 *
 * The following example adds two frequency components of 2 kHz and 4 kHz:
 *
 * <code>
 * byte[] tone = new ToneBuilder(2000L)
 *  .addSineWave(2000)
 *  .addSineWave(4000)
 *  .getTone();
 * </code>
 *
 * If the two frequencies are integer multiples a pulsed sinusoidal sound in the audio
 * spectrum is produced including a fundamental of 2kHz and overtone of 4kHz.
 *
 * To produce a periodically switched on/off sine wave, a series of on/off gates can be specified:
 *
 * <code>
 * byte[] tone = new ToneBuilder(6000L)
 *  .addSineWave(2500)
 *  .addSineWave(3000)
 *  .setGate(500L, 100L)
 *  .getTone();
 * </code>
 *
 * The above generates pulses of 500ms of tone separated by 100ms of silence.
 *
 *
 * @see com.jalbebex.fmhs.buzz.tone.waves.SineWave
 * @see com.jalbebex.fmhs.buzz.tone.waves.GateWave
 * @see com.jalbebex.fmhs.buzz.tone.SamplesArray
 */
public class ToneBuilder {

    /**
     * Contains the list of SineWave(s) comprised in the signal
     */
    private List<SineWave> mSineWaves;
    /**
     * Encoding the on/off gate
     */
    private GateWave mGate;
    /**
     * Duration of the complete tone
     */
    private long mTotalDurationInMillis;

    /**
     * Initializes helper and sets the total duration of the tone.
     *
     * @param durationOfToneMillis     duration of the tone in milliseconds
     */
    public ToneBuilder(long durationOfToneMillis) {
        mSineWaves = new ArrayList<>();

        mTotalDurationInMillis = durationOfToneMillis;
        // Only positive durations pass this check. Values under 1000 ms still pass and yield a
        // proportional number of samples in getTotalNumberOfSamples.
        ifNotMoreThanZeroThrowException(mTotalDurationInMillis);
    }

    /**
     * Adds a sine wave with specified frequency to the sound samples
     * @param frequencyInHz    frequency of the sine wave
     */
    public ToneBuilder addSineWave(int frequencyInHz) {

        if (frequencyInHz <= 0) {
            throw new IllegalArgumentException("Frequencies <= 0 not supported.");
        }
        mSineWaves.add(new SineWave(frequencyInHz));

        return this;
    }


    /**
     * Sets the gate of the GateWave with specified ongoing and off time.
     *
     * @param durationOfToneMillis    ongoing time (in milliseconds)
     * @param durationOfSilenceMillis    off time duration (in milliseconds)
     */
    public ToneBuilder setGate(long durationOfToneMillis, long durationOfSilenceMillis) {
        // Replaces any earlier gate. Without a gate, every sample carries the sine sum.
        mGate = new GateWave(durationOfToneMillis, durationOfSilenceMillis);

        return this;
    }


    /**
     * Calculates and returns the resulting signal returning the samples in a byte array.
     * @return byte array
     */
    public byte [] getTone() {
        // For example, 4000 ms gives 32000 samples and a 64000-byte array.
        final int numberOfSamples = getTotalNumberOfSamples();
        final double dt = ToneConstants.SAMPLING_PERIOD_IN_SECONDS;
        short multiToneValue;
        SamplesArray samplesArray = new SamplesArray(numberOfSamples);
        for (int i = 0; i < numberOfSamples; i++) {
            // Time of sample i; at 8000 Hz, sample 4000 sits at 0.5 s.
            double timeInSeconds = i * dt;
            // Gated samples are written as 0 and skip the sine sum entirely.
            if (mGate != null && mGate.isStoppedByGate(timeInSeconds)) {
                samplesArray.setZero(i);
            } else {
                multiToneValue = getSineWaveSum(timeInSeconds);
                samplesArray.setValue(multiToneValue, i);
            }
        }
        return samplesArray.getRawData();
    }


    /**
     * Calculates and returns the total number of samples
     * @return number of samples
     */
    private int getTotalNumberOfSamples() {

        // Counted from milliseconds, so 4500 ms gives more samples than 4000 ms and the
        // fractional second is kept.
        int totalNumberOfSamples   =  (int) (mTotalDurationInMillis * ToneConstants.SAMPLE_RATE / 1000);
        return totalNumberOfSamples;
    }

    /**
     * Returns the sum of all sine wave components for input time
     * <p>
     * The resulting value is averaged over the number of sine waves and scaled to the maximum amplitude.
     * </p>
     *
     * @param timeInSeconds    time (in seconds)
     * @return normalized sine wave sum value
     */
    private short getSineWaveSum(double timeInSeconds) {
        double sum = 0;
        for (SineWave sineWave : mSineWaves) {
            sum += sineWave.getValue(timeInSeconds);
        }
        short normalizedSumValue = getValueNormalizedToAmplitude(sum);
        return normalizedSumValue;
    }

    /**
     * Normalizes the sineWaveSum against the maximum amplitude.
     *
     * @param sineWaveSum RAW sine wave sum
     * @return normalized sine wave sum
     */
    private short getValueNormalizedToAmplitude(double sineWaveSum) {
        // Averaging keeps the sum within ±1 if each wave stays within ±1, so scaling by 32767 fits
        // a short. With no sine waves this is 0/0 = NaN, which Math.round turns into 0, giving
        // silence.
        return  (short) Math.round(ToneConstants.MAX_AMPLITUDE * (sineWaveSum / mSineWaves.size()));
    }

    private void ifNotMoreThanZeroThrowException(long value) {

        if (value <= 0) {
            throw new IllegalArgumentException("Invalid duration of tone: " + value + "ms");
        }
    }

}
