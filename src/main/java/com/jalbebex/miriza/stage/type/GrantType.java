/*
 * Mirrors the GraphQL enum GrantType with STANDARD, TRANSITIVE, INFERRED and UNKNOWN__, each
 * carrying its wire string. Static initialization builds an entries list of four constants and an
 * Apollo EnumType descriptor of the three real values. The Companion reads that descriptor through
 * the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.GrantTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum GrantType {
    STANDARD("STANDARD"),
    TRANSITIVE("TRANSITIVE"),
    INFERRED("INFERRED"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    GrantType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Three strings, matching the first three constants in order.
     */
    private static final EnumType type = new EnumType("GrantType", SupportHelpers.immutableListOf(new String[]{
        "STANDARD"
        , "TRANSITIVE"
        , "INFERRED"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final GrantTypeCompanion Companion = new GrantTypeCompanion();
}
