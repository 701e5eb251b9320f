/*
 * Models a GraphQL enum with four known values plus UNKNOWN__. Each constant carries its wire
 * string, a static EnumType holds the type name and the four known strings, and getEntries()
 * returns all five constants in declaration order.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.UpdateServerTypeCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_UpdateServerType {
    polycom_support_server("polycom_support_server"),
    user_defined_server("user_defined_server"),
    microsoft_teams_device_management("microsoft_teams_device_management"),
    prov_server("prov_server"),
    UNKNOWN__("UNKNOWN__");

    public static final UpdateServerTypeCompanion Companion = new UpdateServerTypeCompanion();
    private final String rawValue;
    /**
     * The four strings match the raw values above character for character and in declaration
     * order; UNKNOWN__ is the only constant not listed.
     */
    private static final EnumType type = new EnumType("Enum_UpdateServerType", SupportHelpers.immutableListOf(new String[]{"polycom_support_server", "user_defined_server", "microsoft_teams_device_management", "prov_server"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_UpdateServerType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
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
