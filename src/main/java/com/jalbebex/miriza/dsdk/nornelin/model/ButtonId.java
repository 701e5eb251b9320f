/*
 * Button identifiers, each with an int id. The only constant, CUSTOM_BUTTON, has id 23 while its
 * ordinal is 0, so callers must use getButtonId.
 */
package com.jalbebex.miriza.dsdk.nornelin.model;

import kotlin.enums.EnumEntries;

import buttons.ButtonIdCompanion;

import kotlin.enums.EnumEntriesKt;

public enum ButtonId {
    CUSTOM_BUTTON(23);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Companion from the buttons package, created once when the enum class initializes.
     */
    public static final ButtonIdCompanion Companion = new ButtonIdCompanion();
    private final int buttonId;

    ButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getButtonId() {
        return this.buttonId;
    }
}
