/*
 * Holds eight relationship kinds from a GraphQL enum as mixed-case constants, plus UNKNOWN__. Each
 * raw value is the constant name exactly as written, with case kept, and the static descriptor
 * lists all of them except UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import companions.RelationshipTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RelationshipType {
    /**
     * Raw values keep their capitalised spelling, so a string such as "generic" matches none of
     * the raw values.
     */
    Generic("Generic"),
    Auth("Auth"),
    Peer("Peer"),
    External("External"),
    Proxy("Proxy"),
    Container("Container"),
    Temporary("Temporary"),
    Via("Via"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RelationshipType(String rawValue) {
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
        "RelationshipType",
        SupportHelpers.immutableListOf(new String[]{
            "Generic",
            "Auth",
            "Peer",
            "External",
            "Proxy",
            "Container",
            "Temporary",
            "Via"
        })
    );

    public static final RelationshipTypeCompanion Companion = new RelationshipTypeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Nine constants in declaration order, with UNKNOWN__ last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
