/*
 * Represents a two-value GraphQL enum of Gab address display types, Public and Private, plus
 * UNKNOWN__, each with its name as its raw string.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_GabAddressDisplayTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_GabAddressDisplayType {
    /**
     * Public and Private are ordinary enum constant names here, not Java access modifiers, since
     * identifiers are case-sensitive.
     */
    Public("Public"),
    Private("Private"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_GabAddressDisplayTypeCompanion Companion = new Enum_GabAddressDisplayTypeCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Lists two names, so UNKNOWN__ stays out of the descriptor while entries still holds all
     * three constants.
     */
    private static final EnumType type = new EnumType("Enum_GabAddressDisplayType", SupportHelpers.immutableListOf(new String[]{"Public", "Private"}));

    private Enum_GabAddressDisplayType(String rawValue) {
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
