/*
 * Integer codes for whether the headset is worn, not worn or unknown.
 */
package com.jalbebex.fmhs.location.constants;

public class HeadsetWearingStatus {

    public static final int WEARING = 1;
    public static final int NOT_WEARING = 2;
    public static final int UNKNOWN = 3;

}
