package com.jalbebex.appcore.bluetooth.enums;

/**
 * Charging status of the headset
 */
public enum ChargingStatus{
    /**
     * The three states are exclusive; ordinals follow declaration order, so reordering changes
     * them.
     */
    NOT_CHARGING,                               //Headset is not charging and not fully-charged.
    CHARGING,                                   //Headset is charging
    FULLY_CHARGED                               //Headset is fully charged.Cannot be charged any further
}
