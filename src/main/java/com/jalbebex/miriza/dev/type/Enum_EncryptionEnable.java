/*
 * Declares the Enum_EncryptionEnable constants with raw strings matching their names, plus a
 * cached entries list and an Apollo enum descriptor whose value list mirrors the constants.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.EncryptionEnableCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_EncryptionEnable {
    Off("Off"),
    When_Available("When_Available"),
    Required_Video("Required_Video"),
    Required_All("Required_All"),
    UNKNOWN__("UNKNOWN__");

    public static final EncryptionEnableCompanion Companion = new EncryptionEnableCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * The string list must follow the constants above in the same order, minus UNKNOWN__; a
     * constant added without its string here is absent from the declared type.
     */
    private static final EnumType type = new EnumType("Enum_EncryptionEnable", SupportHelpers.immutableListOf(new String[]{"Off", "When_Available", "Required_Video", "Required_All"}));

    Enum_EncryptionEnable(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
