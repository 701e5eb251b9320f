package com.jalbebex.miriza.notifications;

/**
 * BatteryBarsUtility
 * <p/>
 * <p/>
 * Use this class to retrieve number of battery bars (1-4) corresponding to a battery level (0 - 100)
 */
public class BatteryBarsUtility
{
    public static final int LEVEL_1 = 35;
    public static final int LEVEL_2 = 65;
    public static final int LEVEL_3 = 85;

    public static final int    ONE_BAR          = 1;
    public static final int    TWO_BARS         = 2;
    public static final int    THREE_BARS       = 3;
    public static final int    FOUR_BARS        = 4;

    public static int getNumberOfBatteryBars(final int batteryPercentage)
    {
        // Bounds are inclusive: 35 gives one bar, 36 gives two, 65 two, 85 three, 86 and above
        // four. Any value below zero still gives one bar.
        return batteryPercentage <= LEVEL_1 ? ONE_BAR : batteryPercentage <= LEVEL_2 ? TWO_BARS : batteryPercentage <= LEVEL_3 ? THREE_BARS : FOUR_BARS;
    }
}
