/*
 * Encodes the scopes OPENID, EMAIL, NAME, PROFILE and OFFLINE_ACCESS as GraphQL enum constants
 * with raw strings. The static EnumType lists those five schema values, and getEntries returns all
 * six constants, with UNKNOWN__ last.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ScopeCompanion;

// The `Scope` enum type, representing the supported scopes.
public enum Scope {
    OPENID("OPENID"),
    EMAIL("EMAIL"),
    NAME("NAME"),
    PROFILE("PROFILE"),
    OFFLINE_ACCESS("OFFLINE_ACCESS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ScopeCompanion Companion = new ScopeCompanion();
    /**
     * The five values follow declaration order and leave out UNKNOWN__.
     */
    private static final EnumType type = new EnumType("Scope", SupportHelpers.immutableListOf(new String[]{"OPENID", "EMAIL", "NAME", "PROFILE", "OFFLINE_ACCESS"}));
    private final String rawValue;

    Scope(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the stored string, which here equals the constant name for every scope.
        return this.rawValue;
    }
}
