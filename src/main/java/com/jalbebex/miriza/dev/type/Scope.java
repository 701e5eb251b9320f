/*
 * Enumerates the string values of the GraphQL enum Scope, each constant holding its wire string in
 * rawValue, plus UNKNOWN__ as a catch-all. The static type descriptor lists every value except
 * UNKNOWN__, and entries exposes all six constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.ScopeCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Scope {
    OPENID("OPENID"),
    EMAIL("EMAIL"),
    NAME("NAME"),
    PROFILE("PROFILE"),
    OFFLINE_ACCESS("OFFLINE_ACCESS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Scope> entries;
    private final String rawValue;
    /**
     * Lists five of the six constants, leaving UNKNOWN__ out of the descriptor.
     */
    private static final EnumType type = new EnumType("Scope", SupportHelpers.immutableListOf(new String[]{"OPENID", "EMAIL", "NAME", "PROFILE", "OFFLINE_ACCESS"}));
    public static final ScopeCompanion Companion = new ScopeCompanion();

    static {
        Scope[] scopeArrValues = values();
        entries = EnumEntriesKt.enumEntries(scopeArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    Scope(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
