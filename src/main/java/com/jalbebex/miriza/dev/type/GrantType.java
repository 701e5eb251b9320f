/*
 * Mirrors the GraphQL enum GrantType: each constant holds its wire string, and a static EnumType
 * lists the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.GrantTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GrantType {
    STANDARD("STANDARD"),
    TRANSITIVE("TRANSITIVE"),
    INFERRED("INFERRED"),
    /**
     * UNKNOWN__ is declared last, so its ordinal is 3, one past the last schema value, INFERRED.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    GrantType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final GrantTypeCompanion Companion = new GrantTypeCompanion();

    /**
     * Lists STANDARD, TRANSITIVE and INFERRED, matching the first three constants in order.
     */
    private static final EnumType type = new EnumType("GrantType", SupportHelpers.listOf(new String[]{"STANDARD", "TRANSITIVE", "INFERRED"}));
}
