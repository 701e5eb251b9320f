/*
 * Defines the closed set of Enum_DirectoryServerType values, each constant storing a raw string
 * identical to its own name. It publishes them as a Kotlin entries list and as an Apollo GraphQL
 * enum descriptor, and both are built once during class initialisation after the constants exist.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.DirectoryServerTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_DirectoryServerType {
    Off("Off"),
    Microsoft("Microsoft"),
    LDAP("LDAP"),
    Polycom_GDS("Polycom_GDS"),
    /**
     * UNKNOWN__ is kept last and left out of the descriptor list, so entries has five constants
     * while the descriptor names four.
     */
    UNKNOWN__("UNKNOWN__");

    public static final DirectoryServerTypeCompanion Companion = new DirectoryServerTypeCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_DirectoryServerType", SupportHelpers.immutableListOf(new String[]{"Off", "Microsoft", "LDAP", "Polycom_GDS"}));

    Enum_DirectoryServerType(String rawValue) {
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
