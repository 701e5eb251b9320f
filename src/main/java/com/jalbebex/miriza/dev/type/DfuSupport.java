package com.jalbebex.miriza.dev.type;

import companions.DfuSupportCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Enum for DFU support the available options are: - None - Manual - Automatic
 */
public enum DfuSupport {
    /**
     * The raw value "None" is in mixed case, while "MANUAL" and "AUTOMATIC" are in upper case.
     * getRawValue() returns exactly these spellings.
     */
    None("None"),
    MANUAL("MANUAL"),
    AUTOMATIC("AUTOMATIC"),
    /**
     * UNKNOWN__ is not in the list in type, so three values are listed against four entries.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<DfuSupport> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final DfuSupportCompanion Companion = new DfuSupportCompanion();
    private static final EnumType type = new EnumType("DfuSupport", CollectionsKt.listOf("None", "MANUAL", "AUTOMATIC"));
    private final String rawValue;

    DfuSupport(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DfuSupport> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
