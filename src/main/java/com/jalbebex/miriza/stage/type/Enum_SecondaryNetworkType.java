/*
 * Describes the secondary network choices None and WiFi plus UNKNOWN__, storing each name as its
 * raw string. At class load the constants come first, then the entries list from values(), the
 * companion, and the EnumType descriptor that is read through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SecondaryNetworkTypeCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SecondaryNetworkType {
    None("None"),
    WiFi("WiFi"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SecondaryNetworkType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SecondaryNetworkTypeCompanion Companion = new SecondaryNetworkTypeCompanion();

    /**
     * The descriptor lists None and WiFi only; UNKNOWN__ is omitted.
     */
    private static final EnumType type = new EnumType("Enum_SecondaryNetworkType", SupportHelpers.immutableListOf(new String[]{"None", "WiFi"}));

    public static EnumEntries<Enum_SecondaryNetworkType> getEntries() {
        return entries;
    }

    Enum_SecondaryNetworkType(String rawValue) {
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
