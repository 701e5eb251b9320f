/*
 * Collapsed or expanded state for a home screen element; it has the same two values as
 * BottomSheetCardState but is a distinct type.
 */
package com.jalbebex.miriza.ui.screens.home.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ExpandState {
    COLLAPSED,
    EXPANDED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(ExpandState.values());
}
