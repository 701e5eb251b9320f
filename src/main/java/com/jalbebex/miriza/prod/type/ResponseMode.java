/*
 * Represents the response modes FORM_POST, QUERY and FRAGMENT as GraphQL enum constants, each
 * storing its raw string. The schema description and the constant list live in static fields that
 * are set once when the class loads.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ResponseModeCompanion;

// The `ResponseMode` enum type, representing the supported response mode types.
public enum ResponseMode {
    FORM_POST("FORM_POST"),
    QUERY("QUERY"),
    FRAGMENT("FRAGMENT"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ResponseModeCompanion Companion = new ResponseModeCompanion();
    /**
     * There are three schema values against four constants, because UNKNOWN__ has a raw value but
     * no place in this list.
     */
    private static final EnumType type = new EnumType("ResponseMode", SupportHelpers.immutableListOf(new String[]{"FORM_POST", "QUERY", "FRAGMENT"}));
    private final String rawValue;

    /**
     * Each constant passes its own string here, and the final field keeps it fixed afterwards.
     */
    ResponseMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
