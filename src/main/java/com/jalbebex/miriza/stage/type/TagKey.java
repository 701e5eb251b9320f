/*
 * Mirrors the GraphQL enum type TagKey for the Apollo client. Each constant carries a raw string
 * identical to its own name. The static EnumType descriptor lists the nine schema values and
 * leaves out UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import api.TagKeyCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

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
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Set once by the constructor and returned by getRawValue, so editing a literal above changes
     * the value a constant stands for while its Java name stays the same.
     */
    private final String rawValue;

    private TagKey(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Built from values(), so it holds all ten constants in declaration order, UNKNOWN__ included.
     */
    private static final EnumEntries<TagKey> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagKey> getEntries() {
        return entries;
    }

    public static final TagKeyCompanion Companion = new TagKeyCompanion();

    private static final EnumType type = new EnumType("TagKey", SupportHelpers.immutableListOf("COLOR", "FORM_FACTOR", "DONGLE_TYPE", "PRIORITY", "ORIENTATION", "LID_STATE", "USE_FOR_USER_GUIDE", "EAR_CUSHION_TYPE", "SETTINGS"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
