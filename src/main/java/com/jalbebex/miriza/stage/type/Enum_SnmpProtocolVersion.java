/*
 * Names the SNMP protocol versions v1, v2c and v3 plus UNKNOWN__, each with a raw string equal to
 * its name. Entries are cached from values(). The EnumType descriptor built from the three raw
 * values reaches the companion via access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SnmpProtocolVersionCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SnmpProtocolVersion {
    v1("v1"),
    v2c("v2c"),
    v3("v3"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SnmpProtocolVersion> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SnmpProtocolVersionCompanion Companion = new SnmpProtocolVersionCompanion();

    /**
     * The lowercase version strings are listed as written; UNKNOWN__ is the one constant missing
     * from the descriptor.
     */
    private static final EnumType type = new EnumType("Enum_SnmpProtocolVersion", SupportHelpers.immutableListOf(new String[]{"v1", "v2c", "v3"}));

    public static EnumEntries<Enum_SnmpProtocolVersion> getEntries() {
        return entries;
    }

    Enum_SnmpProtocolVersion(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
