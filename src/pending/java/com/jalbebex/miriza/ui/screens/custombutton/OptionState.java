package com.jalbebex.miriza.ui.screens.custombutton;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

/**
 * Used to describe an option state as:
 * selected, unselected or disabled
 */
public enum OptionState {
    UNSELECTED,
    SELECTED,
    /**
     * An enum holds one value at a time, so a disabled option is never also selected.
     */
    DISABLED;

    public static a getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(OptionState.values());
}
