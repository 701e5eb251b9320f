/*
 * Ties each charge state to a fixed int code read through getLevel, and keeps an entries list
 * built once from values() in declaration order.
 */
package com.jalbebex.miriza.persistence.model.earbuds;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StorageComponentChargeLevel {
    Flat(0),
    Critical(1),
    Low(2),
    Medium(3),
    High(4),
    Full(5),
    /**
     * Charging is 255 rather than the next step after Full's 5, so any numeric comparison of
     * levels ranks Charging above Full.
     */
    Charging(255);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int level;

    StorageComponentChargeLevel(int level) {
        this.level = level;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLevel() {
        return this.level;
    }

}
