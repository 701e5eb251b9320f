/*
 * Lists the acoustic fields that can be fetched (user, site, room, model and event type) as a
 * GraphQL enum. Each constant keeps its wire string for getRawValue, type holds the schema name
 * with the five known values, and entries lists all six constants in order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.UserInvite2;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticFetchableField {
    USER("USER"),
    SITE("SITE"),
    ROOM("ROOM"),
    MODEL("MODEL"),
    EVENT_TYPE("EVENT_TYPE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final UserInvite2 Companion = new UserInvite2();
    private static final EnumType type = new EnumType("AcousticFetchableField", SupportHelpers.immutableListOf(new String[]{"USER", "SITE", "ROOM", "MODEL", "EVENT_TYPE"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    AcousticFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
