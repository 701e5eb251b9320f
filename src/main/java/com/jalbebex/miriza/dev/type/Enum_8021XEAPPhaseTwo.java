/*
 * Mirrors the GraphQL enum Enum_8021XEAPPhaseTwo, the phase-two methods for 802.1X EAP: NONE,
 * MSCHAPV2 and GTC. Each constant stores its schema string in rawValue. The static entries list,
 * companion and EnumType descriptor are created once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.Enum_8021XEAPPhaseTwoCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Phase two authentication method for 802.1X EAP
 */
public enum Enum_8021XEAPPhaseTwo {
    /**
     * NONE is an ordinary schema value with raw value "NONE", distinct from UNKNOWN__, and it
     * appears in the descriptor list.
     */
    NONE("NONE"),
    MSCHAPV2("MSCHAPV2"),
    GTC("GTC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_8021XEAPPhaseTwo> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Enum_8021XEAPPhaseTwoCompanion Companion = new Enum_8021XEAPPhaseTwoCompanion();
    private static final EnumType type = new EnumType("Enum_8021XEAPPhaseTwo", CollectionsKt.listOf("NONE", "MSCHAPV2", "GTC"));
    private final String rawValue;

    Enum_8021XEAPPhaseTwo(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_8021XEAPPhaseTwo> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
