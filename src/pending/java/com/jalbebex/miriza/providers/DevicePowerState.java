/*
 * Pairs six power states with integer values 0 to 5, read through getValue, and sets up entries
 * and one Companion when the class loads.
 */
package com.jalbebex.miriza.providers;

import powerstate.DevicePowerStateCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DevicePowerState {
    POWER_OFF(0),
    POWER_ON(1),
    RESTART(2),
    HIBERNATE(3),
    UPGRADE(4),
    DFU_MODE(5);
    
    private static final EnumEntries<DevicePowerState> entries;
    public static final DevicePowerStateCompanion Companion;
    /**
     * Matches the ordinal for every constant as declared: for example, DFU_MODE is ordinal 5 and
     * value 5.
     */
    private final int value;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new DevicePowerStateCompanion();
    }

    private DevicePowerState(int i) {
        this.value = i;
    }

    public static EnumEntries<DevicePowerState> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
