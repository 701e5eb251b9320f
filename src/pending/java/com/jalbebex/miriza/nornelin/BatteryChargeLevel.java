/*
 * Battery charge levels, each carrying an int from getValue. The values 0 through 5 rise from FLAT
 * to FULL, while CHARGING uses 255, outside that run. getEntries lists them in declaration order.
 */
package com.jalbebex.miriza.nornelin;

import kotlin.enums.EnumEntriesKt;

import kg.a_2;

public enum BatteryChargeLevel {
    FLAT(0),
    CRITICAL(1),
    LOW(2),
    MEDIUM(3),
    HIGH(4),
    FULL(5),
    CHARGING(255)

    ;
    private final int value;
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    BatteryChargeLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final a_2 Companion = new a_2();
}
