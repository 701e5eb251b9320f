/*
 * Defines the SIP configuration modes Auto and Specify plus UNKNOWN__, pairing each with a raw
 * string equal to its name. Entries are cached once from values(), and an EnumType descriptor is
 * built for the companion to read via access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SipConfigTypeCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SipConfigType {
    Auto("Auto"),
    Specify("Specify"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SipConfigType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SipConfigTypeCompanion Companion = new SipConfigTypeCompanion();

    /**
     * Only Auto and Specify are registered in the descriptor; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("Enum_SipConfigType", SupportHelpers.immutableListOf(new String[]{"Auto", "Specify"}));

    public static EnumEntries<Enum_SipConfigType> getEntries() {
        return entries;
    }

    Enum_SipConfigType(String rawValue) {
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
