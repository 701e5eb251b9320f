/*
 * Lists the three visual styles an action button can take: primary, secondary or gray.
 */
package com.jalbebex.miriza.ui.composeUI;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ActionButtonType {
    PRIMARY,
    SECONDARY,
    GRAY;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(ActionButtonType.values());
}
