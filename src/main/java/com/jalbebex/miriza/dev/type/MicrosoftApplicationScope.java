/*
 * Maps a GraphQL enum of application permission scopes onto Java constants whose rawValue is the
 * schema string; for example, CALENDARS_READBASIC_ALL carries "CALENDARS_READBASIC_ALL".
 * getEntries returns all nine constants in declaration order. type describes the enum to Apollo
 * with eight values, because UNKNOWN__ is not one of the schema's values.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.MicrosoftApplicationScopeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MicrosoftApplicationScope {
    DIRECTORY_READ_ALL("DIRECTORY_READ_ALL"),
    GROUPMEMBER_READ_ALL("GROUPMEMBER_READ_ALL"),
    CALENDARS_READ("CALENDARS_READ"),
    CALENDARS_READBASIC_ALL("CALENDARS_READBASIC_ALL"),
    PLACE_READ_ALL("PLACE_READ_ALL"),
    /**
     * DEFAULT is listed in type like every other scope, and nothing in this enum handles it
     * differently.
     */
    DEFAULT("DEFAULT"),
    CALLRECORDS_READ_ALL("CALLRECORDS_READ_ALL"),
    TEAMWORKDEVICE_READ_ALL("TEAMWORKDEVICE_READ_ALL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<MicrosoftApplicationScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final MicrosoftApplicationScopeCompanion Companion = new MicrosoftApplicationScopeCompanion();

    /**
     * Follows the declaration order above, so a new scope belongs in both places.
     */
    private static final EnumType type = new EnumType("MicrosoftApplicationScope", kotlin.collections.CollectionsKt.listOf(new String[]{"DIRECTORY_READ_ALL", "GROUPMEMBER_READ_ALL", "CALENDARS_READ", "CALENDARS_READBASIC_ALL", "PLACE_READ_ALL", "DEFAULT", "CALLRECORDS_READ_ALL", "TEAMWORKDEVICE_READ_ALL"}));

    MicrosoftApplicationScope(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<MicrosoftApplicationScope> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
