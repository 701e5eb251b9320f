package com.jalbebex.miriza.persistence.model.earbuds;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

public enum StorageComponentChargeLevel {
    Flat(0),
    Critical(1),
    Low(2),
    Medium(3),
    High(4),
    Full(5),
    /**
     * Charging sits outside the 0–5 scale at 255, so comparing levels by number ranks it above
     * Full.
     */
    Charging(255);

    private static final EnumEntries $ENTRIES = QuickGuideComposables.enumEntriesOf(values());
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
