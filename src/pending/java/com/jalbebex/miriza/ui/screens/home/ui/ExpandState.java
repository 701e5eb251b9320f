package com.jalbebex.miriza.ui.screens.home.ui;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

/**
 * Same two values as BottomSheetCardState, but a separate type, so they are not interchangeable.
 */
public enum ExpandState {
    COLLAPSED,
    EXPANDED;

    public static a getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(ExpandState.values());
}
