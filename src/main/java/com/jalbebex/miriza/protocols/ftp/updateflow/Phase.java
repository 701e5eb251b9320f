/*
 * Three ordered constants, OPEN, TRANSFER and CLOSE, which getEntries exposes as an immutable list
 * in that order.
 */
package com.jalbebex.miriza.protocols.ftp.updateflow;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Phase {
    OPEN,
    TRANSFER,
    CLOSE;
    
    private static final EnumEntries<Phase> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<Phase> getEntries() {
        return entries;
    }
}
