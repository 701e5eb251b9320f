/*
 * Declares the Enum_LoginMode constants with raw strings equal to their names, a cached entries
 * list and an Apollo enum descriptor naming none, adminpassword and usernamepassword.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LoginModeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LoginMode {
    /**
     * Constant names and raw strings are lower case here; Java's valueOf and String.equals are
     * case-sensitive, so "None" or "NONE" match no constant.
     */
    none("none"),
    adminpassword("adminpassword"),
    usernamepassword("usernamepassword"),
    UNKNOWN__("UNKNOWN__");

    public static final LoginModeCompanion Companion = new LoginModeCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_LoginMode", SupportHelpers.immutableListOf(new String[]{"none", "adminpassword", "usernamepassword"}));

    Enum_LoginMode(String rawValue) {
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
        return this.rawValue;
    }
}
