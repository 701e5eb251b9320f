/*
 * Enumerates login types, each with its raw string, plus UNKNOWN__. The class builds a Kotlin
 * entries list and an Apollo EnumType descriptor once at class load.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LoginTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LoginType {
    WEBUI("WEBUI"),
    API("API"),
    /**
     * UNKNOWN is a regular value listed in the descriptor. It is distinct from UNKNOWN__, which
     * the descriptor omits, so the two must not be treated as interchangeable.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("LoginType", SupportHelpers.immutableListOf(new String[]{"WEBUI", "API", "UNKNOWN"}));
    private final String rawValue;
    public static final LoginTypeCompanion Companion = new LoginTypeCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private LoginType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
