package com.jalbebex.fmhs.buzz.tone.waves;

/**
 * On/off gate. Each period is the tone duration followed by cadenceMillis of silence.
 */
public class GateWave {

    private long durationOfToneMillis;
    private long cadenceMillis;

    public GateWave(long durationOfToneMillis, long cadenceMillis) {
        this.durationOfToneMillis = durationOfToneMillis;
        this.cadenceMillis = cadenceMillis;
    }

    /**
     * Example: tone 500 ms, cadence 250 ms, so the period is 0.75 s. At t = 1.4 s the position is
     * 0.65 s, which is past 0.5 s, so the tone is gated.
     */
    public boolean isStoppedByGate(double time) {

        double T = getPeriodInSeconds();

        //finds which period is "time" in
        int numberOfPeriodsDone = (int)(time / T);
        // where in the period "time" is
        double normalizedTime = time - numberOfPeriodsDone * T;

        // stopped once past the tone part of the period
        return normalizedTime > getDurationOfToneInSeconds();
    }

    private double getPeriodInSeconds() {
        return (cadenceMillis + durationOfToneMillis ) / 1000D;
    }

    private double getDurationOfToneInSeconds() {
        return durationOfToneMillis / 1000D;
    }
}
