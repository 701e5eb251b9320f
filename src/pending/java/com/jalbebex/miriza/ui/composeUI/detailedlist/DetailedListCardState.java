package com.jalbebex.miriza.ui.composeUI.detailedlist;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

/**
 * Simple enum class that will design the type of layout that is being shown on the card
 */
public enum DetailedListCardState {
    LIST,
    DETAILS;

    public static a getEntries() {
        return $ENTRIES;
    }

    /**
     * values() returns a fresh array on each call; this field keeps one shared entries object.
     */
    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(DetailedListCardState.values());
}
