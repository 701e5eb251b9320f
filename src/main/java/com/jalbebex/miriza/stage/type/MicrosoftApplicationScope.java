/*
 * Mirrors the GraphQL enum named MicrosoftApplicationScope. The enum has nine constants: eight
 * schema values, each storing its raw string, and a trailing UNKNOWN__. A private Apollo EnumType
 * lists only those eight values, and it is exposed through access$getType$cp. The entries list is
 * fixed at class load.
 */
package com.jalbebex.miriza.stage.type;

import device.api.MicrosoftApplicationScopeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Declaration order sets the ordinals: DIRECTORY_READ_ALL is 0, TEAMWORKDEVICE_READ_ALL is 7 and
 * UNKNOWN__ is 8.
 */
public enum MicrosoftApplicationScope {
    DIRECTORY_READ_ALL("DIRECTORY_READ_ALL"),
    GROUPMEMBER_READ_ALL("GROUPMEMBER_READ_ALL"),
    CALENDARS_READ("CALENDARS_READ"),
    CALENDARS_READBASIC_ALL("CALENDARS_READBASIC_ALL"),
    PLACE_READ_ALL("PLACE_READ_ALL"),
    /**
     * DEFAULT is an ordinary schema value here and is not a fallback; it appears in the descriptor
     * list, whereas UNKNOWN__ does not.
     */
    DEFAULT("DEFAULT"),
    CALLRECORDS_READ_ALL("CALLRECORDS_READ_ALL"),
    TEAMWORKDEVICE_READ_ALL("TEAMWORKDEVICE_READ_ALL"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw wire string, the same text as the constant's name for every member.
     */
    private final String rawValue;

    MicrosoftApplicationScope(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Schema descriptor whose eight names match the constants above in order, without UNKNOWN__.
     */
    private static final EnumType type =
            new EnumType(
                    "MicrosoftApplicationScope",
                    SupportHelpers.immutableListOf(
                            "DIRECTORY_READ_ALL",
                            "GROUPMEMBER_READ_ALL",
                            "CALENDARS_READ",
                            "CALENDARS_READBASIC_ALL",
                            "PLACE_READ_ALL",
                            "DEFAULT",
                            "CALLRECORDS_READ_ALL",
                            "TEAMWORKDEVICE_READ_ALL"));

    public static final MicrosoftApplicationScopeCompanion Companion = new MicrosoftApplicationScopeCompanion();

    /**
     * Built once from values(); it holds nine entries, so it is one longer than the descriptor
     * list.
     */
    private static final /* synthetic */ EnumEntries<MicrosoftApplicationScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<MicrosoftApplicationScope> getEntries() {
        return $ENTRIES;
    }
}
