/*
 * Mirrors the GraphQL enum Enum_8021XEAPAuthenticationMethod, the 802.1X EAP methods PEAP, TLS,
 * TTLS and PWD. Each constant stores its schema string in rawValue. The static entries list,
 * companion and EnumType descriptor are built once at class load, and the descriptor reaches the
 * companion through the access method.
 */
package com.jalbebex.miriza.dev.type;

import companions.Enum_8021XEAPAuthenticationMethodCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * ENUM for PEAP, TLS, TTLS, PWD
 */
public enum Enum_8021XEAPAuthenticationMethod {
    PEAP("PEAP"),
    TLS("TLS"),
    TTLS("TTLS"),
    PWD("PWD"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_8021XEAPAuthenticationMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Enum_8021XEAPAuthenticationMethodCompanion Companion = new Enum_8021XEAPAuthenticationMethodCompanion();
    /**
     * Four method names are listed, while values() also returns UNKNOWN__.
     */
    private static final EnumType type = new EnumType("Enum_8021XEAPAuthenticationMethod", CollectionsKt.listOf("PEAP", "TLS", "TTLS", "PWD"));
    private final String rawValue;

    Enum_8021XEAPAuthenticationMethod(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_8021XEAPAuthenticationMethod> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
