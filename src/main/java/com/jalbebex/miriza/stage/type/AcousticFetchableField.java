/*
 * Defines the fetchable fields USER, SITE, ROOM, MODEL and EVENT_TYPE plus UNKNOWN__, each with a
 * raw string equal to its name. The static block builds entries, the Companion and the Apollo
 * EnumType once when the class loads.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.UserInvite2;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticFetchableField {
    USER("USER"),
    SITE("SITE"),
    ROOM("ROOM"),
    MODEL("MODEL"),
    EVENT_TYPE("EVENT_TYPE"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<AcousticFetchableField> entries;
    /**
     * Typed as UserInvite2 and created once in the static block.
     */
    public static final UserInvite2 Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new UserInvite2();
        // Five names are listed, and UNKNOWN__ is left out.
        type = new EnumType("AcousticFetchableField", SupportHelpers.immutableListOf("USER", "SITE", "ROOM", "MODEL", "EVENT_TYPE"));
    }

    private AcousticFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<AcousticFetchableField> getEntries() {
        return entries;
    }
}
