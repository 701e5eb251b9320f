/*
 * Lists the update server types of a GraphQL enum, each constant paired with a raw string
 * identical to its name, plus UNKNOWN__. On class load the static block builds a shared entries
 * list, creates the companion and then builds a type descriptor naming only the four schema
 * values.
 */
package com.jalbebex.miriza.dev.type;

import companions.UpdateServerTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_UpdateServerType {

    polycom_support_server("polycom_support_server"),

    user_defined_server("user_defined_server"),

    microsoft_teams_device_management("microsoft_teams_device_management"),

    prov_server("prov_server"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_UpdateServerType> entries;

    public static final UpdateServerTypeCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_UpdateServerType.values());
        Companion = new UpdateServerTypeCompanion();
        // The descriptor declares four names while entries holds five constants; the one extra is
        // UNKNOWN__, which is deliberately absent from this list.
        type = new EnumType("Enum_UpdateServerType", SupportHelpers.immutableListOf("polycom_support_server", "user_defined_server", "microsoft_teams_device_management", "prov_server"));
    }

    private Enum_UpdateServerType(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_UpdateServerType> getEntries() {
        return Enum_UpdateServerType.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
