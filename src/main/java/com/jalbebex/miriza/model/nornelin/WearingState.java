/*
 * Five wearing states, ON, OFF, UNSUPPORTED, DISABLED and UNKNOWN, held as plain constants that
 * getEntries returns in declaration order.
 */
package com.jalbebex.miriza.model.nornelin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WearingState {
    ON,
    OFF,
    UNSUPPORTED,
    DISABLED,
    UNKNOWN;

    private static final EnumEntries<WearingState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WearingState> getEntries() {
        return $ENTRIES;
    }
}
