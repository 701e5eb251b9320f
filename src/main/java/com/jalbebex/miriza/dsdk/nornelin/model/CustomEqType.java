/*
 * Equalizer slots with int codes: three presets at 0 to 2, and USER_EQ at 15. USER_EQ has ordinal
 * 3 but value 15, so getValue, not ordinal(), gives the code.
 */
package com.jalbebex.miriza.dsdk.nornelin.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CustomEqType {
    PRESET_0(0),
    PRESET_1(1),
    PRESET_2(2),
    USER_EQ(15);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CustomEqType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
