/*
 * Mirrors the GraphQL enum GrantType: each of the four constants stores the string sent or
 * received for it, and a static descriptor records the enum's name and its known values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.GrantTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GrantType {
    STANDARD("STANDARD"),
    TRANSITIVE("TRANSITIVE"),
    INFERRED("INFERRED"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GrantTypeCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Returns the private descriptor, which is set only in the static block; that block runs after
     * every constant is built.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new GrantTypeCompanion();
        type = new EnumType("GrantType", SupportHelpers.immutableListOf(new String[]{"STANDARD", "TRANSITIVE", "INFERRED"}));
    }

    private GrantType(String rawValue) {
        this.rawValue = rawValue;
    }
}
