/*
 * Lists the kinds of relationship in a GraphQL enum as constants with raw strings in capitalized
 * form. UNKNOWN__ is an extra constant that the eight-value type descriptor omits.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.RelationshipTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum RelationshipType {
    /**
     * Names and raw values here use initial capitals, for example "Generic", unlike the upper-case
     * UNKNOWN__; an exact comparison of "GENERIC" against these raw values matches none.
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
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final RelationshipTypeCompanion Companion = new RelationshipTypeCompanion();
    private static final EnumType type = new EnumType("RelationshipType", SupportHelpers.immutableListOf("Generic", "Auth", "Peer", "External", "Proxy", "Container", "Temporary", "Via"));

    RelationshipType(String rawValue) {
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
