/*
 * Enum with two status kinds; getEntries returns the Kotlin entries list, built once from
 * values().
 */
package com.jalbebex.miriza.model.messages;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StatusType {
    ERROR,
    UPDATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
