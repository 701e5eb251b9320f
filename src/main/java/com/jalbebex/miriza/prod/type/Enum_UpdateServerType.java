/*
 * Holds the four values of the GraphQL enum named Enum_UpdateServerType as constants whose raw
 * strings are their own snake_case names, alongside an Apollo EnumType that names the same four
 * strings. Static fields are filled in declaration order when the class loads, with type set last.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.UpdateServerTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_UpdateServerType {
    polycom_support_server("polycom_support_server"),
    user_defined_server("user_defined_server"),
    microsoft_teams_device_management("microsoft_teams_device_management"),
    prov_server("prov_server"),
    /**
     * UNKNOWN__ follows the four schema values; it appears in entries and values() but not in
     * type's list.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_UpdateServerType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    Enum_UpdateServerType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_UpdateServerType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final UpdateServerTypeCompanion Companion = new UpdateServerTypeCompanion();

    private static final EnumType type = new EnumType("Enum_UpdateServerType", SupportHelpers.immutableListOf("polycom_support_server", "user_defined_server", "microsoft_teams_device_management", "prov_server"));

}
