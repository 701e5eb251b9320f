/*
 * Two capability groups, ANC and transparency, with int codes 0 and 1 read through getValue.
 */
package com.jalbebex.miriza.dsdk.nornelin.message;

import nornelin.settings.AncTransparencyCapabilitiesModeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AncTransparencyCapabilitiesMode {
    ANC_MODES(0),
    TRANSPARENCY_MODES(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Companion instance from nornelin.settings, created when the enum class initializes.
     */
    public static final AncTransparencyCapabilitiesModeCompanion Companion = new AncTransparencyCapabilitiesModeCompanion();
    /**
     * The int code set by the constructor. It equals the ordinal here, but getValue, not
     * ordinal(), gives the code.
     */
    private final int value;

    AncTransparencyCapabilitiesMode(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
