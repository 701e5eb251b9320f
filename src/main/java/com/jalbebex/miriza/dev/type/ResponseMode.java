/*
 * Holds three response modes from a GraphQL enum, FORM_POST, QUERY and FRAGMENT, plus UNKNOWN__.
 * Each constant stores its raw string, which equals its name.
 */
package com.jalbebex.miriza.dev.type;

import companions.ResponseModeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ResponseMode {
    FORM_POST("FORM_POST"),
    QUERY("QUERY"),
    FRAGMENT("FRAGMENT"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ResponseMode(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * The descriptor lists the three modes in declaration order and leaves out UNKNOWN__.
     */
    private static final EnumType type = new EnumType("ResponseMode", SupportHelpers.immutableListOf(new String[]{"FORM_POST", "QUERY", "FRAGMENT"}));
    public static final ResponseModeCompanion Companion = new ResponseModeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Four constants: the three modes, then UNKNOWN__.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
