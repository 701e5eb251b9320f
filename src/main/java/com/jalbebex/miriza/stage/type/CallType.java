/*
 * Represents the GraphQL enum CallType as seventeen Java constants, each carrying its wire string,
 * and an Apollo EnumType descriptor naming the schema's values. The descriptor's string list
 * repeats the first sixteen constants in the same order and omits UNKNOWN__, so adding a value
 * means editing both the constant list and that array.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.EdgeAdapter;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CallType {
    H323("H323"),
    SIP("SIP"),
    TEL("TEL"),
    LOOPBACK("LOOPBACK"),
    AUTO("AUTO"),
    VIDEO("VIDEO"),
    VOICE("VOICE"),
    H320("H320"),
    GATEWAY("GATEWAY"),
    POTS("POTS"),
    ISDN_VOICE("ISDN_VOICE"),
    SIP_SPEAKERPHONE("SIP_SPEAKERPHONE"),
    POTS_SPEAKERPHONE("POTS_SPEAKERPHONE"),
    VOICE_H323("VOICE_H323"),
    VOICE_SIP("VOICE_SIP"),
    VOICE_GATEWAY("VOICE_GATEWAY"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CallType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final EdgeAdapter Companion = new EdgeAdapter();

    /**
     * The names here are plain strings, not read from the constants, so a typo or a missing entry
     * would not be caught at compile time.
     */
    private static final EnumType type =
            new EnumType("CallType",
                    SupportHelpers.immutableListOf(new String[]{"H323", "SIP", "TEL", "LOOPBACK", "AUTO", "VIDEO", "VOICE", "H320",
                            "GATEWAY", "POTS", "ISDN_VOICE", "SIP_SPEAKERPHONE", "POTS_SPEAKERPHONE",
                            "VOICE_H323", "VOICE_SIP", "VOICE_GATEWAY"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
