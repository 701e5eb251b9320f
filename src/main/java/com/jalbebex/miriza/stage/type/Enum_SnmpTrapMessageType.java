/*
 * Defines the SNMP trap message types Trap and Inform plus UNKNOWN__, each carrying its name as
 * its raw string. The static entries list comes from values(), and the companion reads the private
 * EnumType descriptor through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SnmpTrapMessageTypeCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SnmpTrapMessageType {
    Trap("Trap"),
    Inform("Inform"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SnmpTrapMessageType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SnmpTrapMessageTypeCompanion Companion = new SnmpTrapMessageTypeCompanion();

    private static final EnumType type = new EnumType("Enum_SnmpTrapMessageType", SupportHelpers.immutableListOf(new String[]{"Trap", "Inform"}));

    public static EnumEntries<Enum_SnmpTrapMessageType> getEntries() {
        return entries;
    }

    Enum_SnmpTrapMessageType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        // Returns the raw string stored at construction; Inform yields "Inform", the same text as
        // its name().
        return this.rawValue;
    }
}
