/*
 * Mirrors the GraphQL enum TagKey as nine tag keys plus UNKNOWN__, each holding its schema string.
 * A static Apollo EnumType lists the schema values, and getEntries() returns a cached list of all
 * ten constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TagKeyCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum TagKey {
    /**
     * Declaration order sets ordinals, so COLOR is 0 and SETTINGS 8, with UNKNOWN__ at 9.
     */
    COLOR("COLOR"),
    FORM_FACTOR("FORM_FACTOR"),
    DONGLE_TYPE("DONGLE_TYPE"),
    PRIORITY("PRIORITY"),
    ORIENTATION("ORIENTATION"),
    LID_STATE("LID_STATE"),
    USE_FOR_USER_GUIDE("USE_FOR_USER_GUIDE"),
    EAR_CUSHION_TYPE("EAR_CUSHION_TYPE"),
    SETTINGS("SETTINGS"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    TagKey(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TagKeyCompanion Companion = new TagKeyCompanion();
    /**
     * Built once from values(); it holds ten constants.
     */
    private static final EnumEntries<TagKey> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagKey> getEntries() {
        return entries;
    }

    static {
        // Nine names, in declaration order and without UNKNOWN__.
        type = new EnumType("TagKey", SupportHelpers.immutableListOf(new String[]{"COLOR", "FORM_FACTOR", "DONGLE_TYPE", "PRIORITY", "ORIENTATION", "LID_STATE", "USE_FOR_USER_GUIDE", "EAR_CUSHION_TYPE", "SETTINGS"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
