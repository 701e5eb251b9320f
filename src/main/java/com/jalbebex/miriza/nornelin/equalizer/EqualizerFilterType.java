/*
 * Enumerates equalizer filter kinds (bypass, first- and second-order filters, and PEQ), each
 * paired with a numeric code.
 */
package com.jalbebex.miriza.nornelin.equalizer;


import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum EqualizerFilterType {
    BYPASS(0),
    LOW_PASS_FIRST(1),
    HIGH_PASS_FIRST(2),
    ALL_PASS_FIRST(3),
    LOW_SHELF_FIRST(4),
    HIGH_SHELF_FIRST(5),
    TILT_FIRST(6),
    LOW_PASS_SECOND(7),
    HIGH_PASS_SECOND(8),
    ALL_PASS_SECOND(9),
    LOW_SHELF_SECOND(10),
    HIGH_SHELF_SECOND(11),
    TILT_SECOND(12),
    /**
     * Codes equal the ordinals, from 0 for BYPASS up to 13 for PEQ. Using getValue rather than the
     * ordinal keeps a code fixed if the constants are reordered.
     */
    PEQ(13);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    EqualizerFilterType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
