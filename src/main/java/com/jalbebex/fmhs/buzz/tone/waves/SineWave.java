/*
 * Gives the amplitude, from -1 to 1, of a pure sine tone at a time in seconds.
 */
package com.jalbebex.fmhs.buzz.tone.waves;

public class SineWave {

    private double frequencyInHz;

    public SineWave(double frequencyInHz) {
        this.frequencyInHz = frequencyInHz;
    }

    public double getValue(double time) {
        return Math.sin(2 * Math.PI * frequencyInHz * time);
    }
}
