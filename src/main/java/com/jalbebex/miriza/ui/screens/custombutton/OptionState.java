package com.jalbebex.miriza.ui.screens.custombutton;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(OptionState.values());
}
