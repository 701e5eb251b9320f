/*
 * Represents a three-value GraphQL enum of content-quality preferences, with UNKNOWN__ as a fourth
 * constant outside the schema list; the raw string of each constant equals its name.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_ContentQualityPreferenceCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_ContentQualityPreference {
    Both("Both"),
    People("People"),
    Content("Content"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_ContentQualityPreferenceCompanion Companion = new Enum_ContentQualityPreferenceCompanion();
    private final String rawValue;
    /**
     * Static fields initialise in textual order after the enum constants, so values() here already
     * sees all four constants.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_ContentQualityPreference", SupportHelpers.immutableListOf(new String[]{"Both", "People", "Content"}));

    private Enum_ContentQualityPreference(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the same text as name() for every constant here, since each was built with its own
     * name.
     */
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
