/*
 * Lists three Ethernet port-speed values from a GraphQL enum plus UNKNOWN__, each storing its own
 * constant name as the raw string.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_EthernetPortSpeedCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_EthernetPortSpeed {
    /**
     * Names such as ONE0Mbps are used verbatim as raw values, so getRawValue yields exactly
     * "ONE0Mbps".
     */
    ONE0Mbps("ONE0Mbps"),
    ONE00Mbps("ONE00Mbps"),
    ONE000Mbps("ONE000Mbps"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_EthernetPortSpeedCompanion Companion = new Enum_EthernetPortSpeedCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Holds three names in the same order as the constants; entries, built from values(), adds
     * UNKNOWN__ as a fourth item.
     */
    private static final EnumType type = new EnumType("Enum_EthernetPortSpeed", SupportHelpers.immutableListOf(new String[]{"ONE0Mbps", "ONE00Mbps", "ONE000Mbps"}));

    private Enum_EthernetPortSpeed(String rawValue) {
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
