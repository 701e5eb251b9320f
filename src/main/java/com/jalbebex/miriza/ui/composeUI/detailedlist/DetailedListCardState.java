package com.jalbebex.miriza.ui.composeUI.detailedlist;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Simple enum class that will design the type of layout that is being shown on the card
 */
public enum DetailedListCardState {
    LIST,
    DETAILS;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * values() returns a fresh array on each call; this field keeps one shared entries object.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(DetailedListCardState.values());
}
