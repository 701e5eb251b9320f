/*
 * Maps the GraphQL enum of meeting record kinds onto Java constants, each holding its schema
 * string in rawValue. $ENTRIES lists all six constants, while type lists only the five schema
 * values and leaves out UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.MeetingRecordTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingRecordType {
    CDR("CDR"),
    HEADCOUNT("HEADCOUNT"),
    USAGE("USAGE"),
    MEDIASHARE("MEDIASHARE"),
    SESSION("SESSION"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<MeetingRecordType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final MeetingRecordTypeCompanion Companion = new MeetingRecordTypeCompanion();

    /**
     * Holds CDR through SESSION in declaration order. A constant added above must be added here as
     * well to keep the two in step.
     */
    private static final EnumType type = new EnumType("MeetingRecordType", kotlin.collections.CollectionsKt.listOf(new String[]{"CDR", "HEADCOUNT", "USAGE", "MEDIASHARE", "SESSION"}));

    MeetingRecordType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<MeetingRecordType> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
