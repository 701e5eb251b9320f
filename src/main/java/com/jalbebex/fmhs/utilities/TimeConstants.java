/*
 * Durations in milliseconds as ints; a day is 24 × 3,600,000 = 86,400,000, well within int range.
 */
package com.jalbebex.fmhs.utilities;

public class TimeConstants {

    public static final int DAY = 86400000;
    public static final int HOUR = 3600000;
    public static final int MINUTE = 60000;
    public static final int SECOND = 1000;
    public static final int MILLIS_PER_SECOND = 1000;
}
