/*
 * Names two themes, LIGHT and DARK, returned by getEntries as a list built once from values().
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageTheme {
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
