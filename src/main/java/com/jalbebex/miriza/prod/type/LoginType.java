/*
 * Gives the schema's LoginType enum Java constants that carry their wire strings, and builds the
 * entries list, the companion and the Apollo EnumType once in the static block.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.LoginTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Supported Login Types
 */
public enum LoginType {
    WEBUI("WEBUI"),
    API("API"),
    /**
     * UNKNOWN is a schema value sent as the string UNKNOWN, unlike UNKNOWN__ below, which the
     * schema list omits; code that matches on unknown logins has to tell the two apart.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final LoginTypeCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    LoginType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return LoginType.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new LoginTypeCompanion();
        type = new EnumType("LoginType", SupportHelpers.immutableListOf(new String[]{"WEBUI", "API", "UNKNOWN"}));
    }
}
