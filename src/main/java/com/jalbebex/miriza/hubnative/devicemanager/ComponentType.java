/*
 * Identifies the three physical parts of an earbud product, the left bud, the right bud and the
 * case, in declaration order.
 */
package com.jalbebex.miriza.hubnative.devicemanager;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ComponentType {
    LEFT_BUD,
    RIGHT_BUD,
    CASE;

    private static final EnumEntries<ComponentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ComponentType> getEntries() {
        return $ENTRIES;
    }

}
