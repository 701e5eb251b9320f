/*
 * Stores a boolean as an integer: TRUE carries 1 and FALSE carries 0, returned by getStatus.
 */
package com.jalbebex.miriza.persistence.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StorageBooleanStatus {
    TRUE(1),
    FALSE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant at construction; it never changes afterwards.
     */
    private final int status;

    StorageBooleanStatus(int status) {
        this.status = status;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStatus() {
        return this.status;
    }
}
