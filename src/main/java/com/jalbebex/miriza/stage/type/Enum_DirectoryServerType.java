/*
 * Encodes the four directory-server choices of a GraphQL enum, plus UNKNOWN__, as constants whose
 * raw strings equal their names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_DirectoryServerTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_DirectoryServerType {
    Off("Off"),
    Microsoft("Microsoft"),
    LDAP("LDAP"),
    Polycom_GDS("Polycom_GDS"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Initialised before entries and type, which are declared below it, so those two fields are
     * still null while this constructor runs.
     */
    public static final Enum_DirectoryServerTypeCompanion Companion = new Enum_DirectoryServerTypeCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Four names here against five constants: UNKNOWN__ is left out of the schema list.
     */
    private static final EnumType type = new EnumType("Enum_DirectoryServerType", SupportHelpers.immutableListOf(new String[]{"Off", "Microsoft", "LDAP", "Polycom_GDS"}));

    private Enum_DirectoryServerType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
