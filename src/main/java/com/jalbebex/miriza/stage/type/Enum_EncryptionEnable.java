/*
 * Defines the four encryption settings of a GraphQL enum plus an UNKNOWN__ constant, each keeping
 * its own name as its raw string, and publishes them as a five-entry list and a four-name Apollo
 * descriptor.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_EncryptionEnableCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_EncryptionEnable {
    Off("Off"),
    When_Available("When_Available"),
    Required_Video("Required_Video"),
    Required_All("Required_All"),
    /**
     * UNKNOWN__ has ordinal 4, the last position.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_EncryptionEnableCompanion Companion = new Enum_EncryptionEnableCompanion();
    private final String rawValue;
    /**
     * Fixed at class load and never reassigned, so every getEntries call returns this same list
     * object.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_EncryptionEnable", SupportHelpers.immutableListOf(new String[]{"Off", "When_Available", "Required_Video", "Required_All"}));

    private Enum_EncryptionEnable(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
