package com.jalbebex.miriza.hubnative.devicemanager;

import app.quickguide.compose.QuickGuideComposables;

import kotlin.enums.EnumEntries;

/**
 * The physical parts of an earbud product: each bud and the charging case.
 */
public enum ComponentType {
    LEFT_BUD,
    RIGHT_BUD,
    CASE;

    private static final EnumEntries<ComponentType> $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries<ComponentType> getEntries() {
        return $ENTRIES;
    }

}
