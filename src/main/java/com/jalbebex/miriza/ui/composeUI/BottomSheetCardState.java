/*
 * Two-state flag for a bottom sheet card, collapsed or expanded; getEntries yields both in
 * declaration order.
 */
package com.jalbebex.miriza.ui.composeUI;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BottomSheetCardState {
    COLLAPSED,
    EXPANDED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(BottomSheetCardState.values());
}
