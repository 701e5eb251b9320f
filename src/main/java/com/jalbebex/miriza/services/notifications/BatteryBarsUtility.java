/*
 * Maps a battery percentage to a bar count from 1 to 4 using inclusive upper bounds of 35, 65 and
 * 85, so 35 gives one bar, 36 gives two and 86 gives four; the result indexes the notification
 * icon arrays.
 */
package com.jalbebex.miriza.services.notifications;

public class BatteryBarsUtility {

    public static final int LEVEL_1 = 35;
    public static final int LEVEL_2 = 65;
    public static final int LEVEL_3 = 85;

    public static final int ONE_BAR = 1;
    public static final int TWO_BARS = 2;
    public static final int THREE_BARS = 3;
    public static final int FOUR_BARS = 4;

    public static int getNumberOfBatteryBars(final int batteryPercentage) {
        if (batteryPercentage <= LEVEL_1) {
            return ONE_BAR;
        } else if (batteryPercentage <= LEVEL_2) {
            return TWO_BARS;
        } else if (batteryPercentage <= LEVEL_3) {
            return THREE_BARS;
        } else {
            return FOUR_BARS;
        }
    }

}
