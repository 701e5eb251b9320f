/*
 * Maps the GraphQL enum "DfuSupport" onto Java constants, each keeping its wire string in
 * rawValue, spelled the same as the constant. When the class initializes it builds a companion, an
 * entries list and an EnumType descriptor, in that order.
 */
package com.jalbebex.miriza.stage.type;

import companions.DfuSupportCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum DfuSupport {
    None("None"),
    MANUAL("MANUAL"),
    AUTOMATIC("AUTOMATIC"),
    /**
     * UNKNOWN__ is the one constant left out of the descriptor list below. So getEntries holds
     * four constants while the descriptor names three.
     */
    UNKNOWN__("UNKNOWN__");

    public static final DfuSupportCompanion Companion = new DfuSupportCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("DfuSupport", SupportHelpers.immutableListOf(new String[]{"None", "MANUAL", "AUTOMATIC"}));
    private final String rawValue;

    private DfuSupport(String rawValue) {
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
