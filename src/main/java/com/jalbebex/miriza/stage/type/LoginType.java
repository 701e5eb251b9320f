/*
 * Pairs three login-kind constants plus UNKNOWN__ with raw strings and builds an Apollo EnumType
 * descriptor named LoginType over the three.
 */
package com.jalbebex.miriza.stage.type;

import api.LoginTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LoginType {
    WEBUI("WEBUI"),
    API("API"),
    /**
     * UNKNOWN is a listed schema value and appears in the descriptor; it is distinct from
     * UNKNOWN__, which the descriptor leaves out.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LoginTypeCompanion Companion = new LoginTypeCompanion();

    private static final EnumType type = new EnumType("LoginType", SupportHelpers.immutableListOf(new String[]{"WEBUI", "API", "UNKNOWN"}));
    private final String rawValue;

    LoginType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        // UNKNOWN returns "UNKNOWN" while UNKNOWN__ returns "UNKNOWN__".
        return rawValue;
    }
}
