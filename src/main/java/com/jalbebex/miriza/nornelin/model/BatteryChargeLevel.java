/*
 * Maps battery charge levels to numeric codes. FLAT to FULL are 0 to 5, matching their ordinals,
 * while CHARGING is 255 rather than its ordinal 6, so use getValue, not the ordinal.
 */
package com.jalbebex.miriza.nornelin.model;


import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BatteryChargeLevel {
    FLAT(0),
    CRITICAL(1),
    LOW(2),
    MEDIUM(3),
    HIGH(4),
    FULL(5),
    CHARGING(255);

    private final int value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    BatteryChargeLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
