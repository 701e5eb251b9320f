/*
 * Maps the GraphQL enum "Enum_8021XEAPAuthenticationMethod" onto Java constants, each with a
 * rawValue equal to its name. A static EnumType descriptor holds the schema's value list, and the
 * companion reads it through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_8021XEAPAuthenticationMethodCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_8021XEAPAuthenticationMethod {
    PEAP("PEAP"),
    TLS("TLS"),
    TTLS("TTLS"),
    PWD("PWD"),
    /**
     * Not in the descriptor list, so getEntries has five constants and the descriptor four.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_8021XEAPAuthenticationMethodCompanion Companion = new Enum_8021XEAPAuthenticationMethodCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The string order here matches the constant order: PEAP, TLS, TTLS, PWD.
     */
    private static final EnumType type = new EnumType("Enum_8021XEAPAuthenticationMethod", SupportHelpers.immutableListOf(new String[]{"PEAP", "TLS", "TTLS", "PWD"}));
    private final String rawValue;

    private Enum_8021XEAPAuthenticationMethod(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
