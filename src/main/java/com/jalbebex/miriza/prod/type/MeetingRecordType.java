/*
 * Gives the schema's MeetingRecordType enum Java constants that carry their wire strings. The
 * static block builds the entries list, the companion and an Apollo EnumType listing the five
 * record types.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.MeetingRecordTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingRecordType {
    CDR("CDR"),
    HEADCOUNT("HEADCOUNT"),
    USAGE("USAGE"),
    MEDIASHARE("MEDIASHARE"),
    SESSION("SESSION"),
    /**
     * UNKNOWN__ is outside the schema list, so getEntries() returns six constants while the schema
     * type names five.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final MeetingRecordTypeCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    MeetingRecordType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return MeetingRecordType.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new MeetingRecordTypeCompanion();
        // The five names follow the declaration order above and match each constant's raw value
        // exactly, including case.
        type = new EnumType("MeetingRecordType", SupportHelpers.immutableListOf(new String[]{"CDR", "HEADCOUNT", "USAGE", "MEDIASHARE", "SESSION"}));
    }
}
