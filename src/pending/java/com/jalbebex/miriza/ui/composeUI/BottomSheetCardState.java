package com.jalbebex.miriza.ui.composeUI;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

/**
 * A two-state toggle for the bottom sheet card with no intermediate state.
 */
public enum BottomSheetCardState {
    COLLAPSED,
    EXPANDED;

    public static a getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(BottomSheetCardState.values());
}
