/*
 * Three mutually exclusive listening modes: off, active noise cancellation on, or transparency on.
 */
package com.jalbebex.miriza.ui.screens.settings.anctransparency;


import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AncTransparencyState {
    OFF,
    ANC_ON,
    TRANSPARENCY_ON;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(AncTransparencyState.values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
