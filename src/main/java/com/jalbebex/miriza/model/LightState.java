/*
 * Two-outcome result, SUCCESS or FAIL, whose constants getEntries returns in declaration order.
 */
package com.jalbebex.miriza.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LightState {
    SUCCESS,
    FAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
