/*
 * Names three protocols, each with an integer value from 0 to 2 that matches its declaration
 * position, read through getValue.
 */
package com.jalbebex.miriza.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProtocolType {
    XEVENTS(0),
    PDP(1),
    FTP(2);

    /**
     * Stored separately from ordinal(), so reordering the constants does not change the values
     * callers read.
     */
    private final int value;

    ProtocolType(int value) {
        this.value = value;
    }

    private static final EnumEntries<ProtocolType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProtocolType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
