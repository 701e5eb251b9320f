/*
 * Mirrors the GraphQL enum named MeetingRecordType. Each constant carries its wire string, and a
 * static Apollo descriptor lists the five schema values. The extra UNKNOWN__ constant is declared
 * last and is absent from that list.
 */
package com.jalbebex.miriza.stage.type;

import device.api.MeetingRecordTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Ordinals run from CDR at 0 to UNKNOWN__ at 5. values() and getEntries() follow this order too.
 */
public enum MeetingRecordType {
    CDR("CDR"),
    HEADCOUNT("HEADCOUNT"),
    USAGE("USAGE"),
    MEDIASHARE("MEDIASHARE"),
    SESSION("SESSION"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Wire string for the constant, identical to its name() for every value here.
     */
    private final String rawValue;

    MeetingRecordType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Apollo descriptor listing the five schema values in declaration order. UNKNOWN__ is left out
     * of it.
     */
    private static final EnumType type =
            new EnumType(
                    "MeetingRecordType",
                    SupportHelpers.immutableListOf(
                            "CDR",
                            "HEADCOUNT",
                            "USAGE",
                            "MEDIASHARE",
                            "SESSION"));

    public static final MeetingRecordTypeCompanion Companion = new MeetingRecordTypeCompanion();

    /**
     * Holds all six constants, UNKNOWN__ included, in declaration order.
     */
    private static final /* synthetic */ EnumEntries<MeetingRecordType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<MeetingRecordType> getEntries() {
        return $ENTRIES;
    }
}
