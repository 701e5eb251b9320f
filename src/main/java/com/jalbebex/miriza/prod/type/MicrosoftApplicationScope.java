/*
 * Maps each Microsoft application scope value of a GraphQL enum to a Java constant that carries
 * its wire string in rawValue. The static type descriptor lists the eight schema values, while the
 * enum declares nine constants; UNKNOWN__ is the extra one and is absent from the descriptor.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.MicrosoftApplicationScopeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MicrosoftApplicationScope {
    DIRECTORY_READ_ALL("DIRECTORY_READ_ALL"),
    GROUPMEMBER_READ_ALL("GROUPMEMBER_READ_ALL"),
    CALENDARS_READ("CALENDARS_READ"),
    CALENDARS_READBASIC_ALL("CALENDARS_READBASIC_ALL"),
    PLACE_READ_ALL("PLACE_READ_ALL"),
    DEFAULT("DEFAULT"),
    CALLRECORDS_READ_ALL("CALLRECORDS_READ_ALL"),
    TEAMWORKDEVICE_READ_ALL("TEAMWORKDEVICE_READ_ALL"),
    /**
     * UNKNOWN__ is declared last, so the eight schema values keep ordinals 0 to 7 and UNKNOWN__
     * takes 8.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    /**
     * Built from values() after the constants exist, so it holds all nine constants in declaration
     * order, UNKNOWN__ included.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final MicrosoftApplicationScopeCompanion Companion = new MicrosoftApplicationScopeCompanion();
    private static final EnumType type = new EnumType("MicrosoftApplicationScope", SupportHelpers.immutableListOf("DIRECTORY_READ_ALL", "GROUPMEMBER_READ_ALL", "CALENDARS_READ", "CALENDARS_READBASIC_ALL", "PLACE_READ_ALL", "DEFAULT", "CALLRECORDS_READ_ALL", "TEAMWORKDEVICE_READ_ALL"));

    MicrosoftApplicationScope(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
