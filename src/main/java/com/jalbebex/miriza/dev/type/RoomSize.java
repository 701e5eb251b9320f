/*
 * Holds six room sizes from a GraphQL enum, from NONE through LARGE, plus UNKNOWN__. Each raw
 * value equals its constant name, and a static descriptor lists every size except UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomSizeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomSize {
    /**
     * NONE is a listed schema value, unlike UNKNOWN__, so the descriptor counts it among the six.
     */
    NONE("NONE"),
    FOCUS("FOCUS"),
    HUDDLE("HUDDLE"),
    SMALL("SMALL"),
    MEDIUM("MEDIUM"),
    LARGE("LARGE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomSize(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    private static final EnumType type = new EnumType(
        "RoomSize",
        SupportHelpers.immutableListOf(new String[]{
            "NONE",
            "FOCUS",
            "HUDDLE",
            "SMALL",
            "MEDIUM",
            "LARGE"
        })
    );

    public static final RoomSizeCompanion Companion = new RoomSizeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The ordinals follow declaration order, NONE at 0 through LARGE at 5, with UNKNOWN__ at 6.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
