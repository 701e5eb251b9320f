/*
 * Lists the form factors PAIR, LEFT, RIGHT and UNKNOWN, with getEntries returning all four
 * constants in declaration order.
 */
package com.jalbebex.miriza.cloud.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormFactor {
    PAIR,
    LEFT,
    RIGHT,
    UNKNOWN;

    private static final EnumEntries<FormFactor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FormFactor> getEntries() {
        return $ENTRIES;
    }
}
