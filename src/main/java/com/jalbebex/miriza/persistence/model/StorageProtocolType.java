/*
 * Three protocol kinds, each carrying a fixed int code: XEVENTS 0, PDP 1, FTP 2. getProtocolType
 * returns the stored code, not the ordinal.
 */
package com.jalbebex.miriza.persistence.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StorageProtocolType {
    XEVENTS(0),
    PDP(1),
    FTP(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int protocolType;

    StorageProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getProtocolType() {
        return this.protocolType;
    }
}
