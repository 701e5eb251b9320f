/*
 * Two-state enum whose constants are also exposed through getEntries as an EnumEntries list built
 * once from values() when the class loads.
 */
package com.jalbebex.miriza.ui.screens.home.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DoNotDisturbState {
    ACTIVE,
    INACTIVE;

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
