/*
 * Lists the tag keys as constants paired with raw strings. When the class loads, it records the
 * entries and an EnumType that carries the schema name "TagKey" and the known values.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TagKeyCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum TagKey {
    COLOR("COLOR"),
    FORM_FACTOR("FORM_FACTOR"),
    DONGLE_TYPE("DONGLE_TYPE"),
    PRIORITY("PRIORITY"),
    ORIENTATION("ORIENTATION"),
    LID_STATE("LID_STATE"),
    USE_FOR_USER_GUIDE("USE_FOR_USER_GUIDE"),
    EAR_CUSHION_TYPE("EAR_CUSHION_TYPE"),
    SETTINGS("SETTINGS"),
    UNKNOWN__("UNKNOWN__");

    public static final TagKeyCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        // The enum constants are built before this static block runs, so values() already returns
        // all ten in declaration order, and getEntries returns that same list.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TagKeyCompanion();
        // Nine values are named here: every constant except UNKNOWN__.
        type = new EnumType("TagKey", SupportHelpers.immutableListOf(new String[]{"COLOR", "FORM_FACTOR", "DONGLE_TYPE", "PRIORITY", "ORIENTATION", "LID_STATE", "USE_FOR_USER_GUIDE", "EAR_CUSHION_TYPE", "SETTINGS"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private TagKey(String rawValue) {
        this.rawValue = rawValue;
    }
}
