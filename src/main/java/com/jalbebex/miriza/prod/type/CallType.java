/*
 * Lists call protocols and modes as a GraphQL enum, each constant holding an equal string in
 * rawValue. The class keeps a companion object, an entries list built from values() and a private
 * Apollo EnumType naming the schema type, which access$getType$cp exposes.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CallTypeCompanion;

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

    public static final CallTypeCompanion Companion = new CallTypeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    /**
     * Sixteen schema values, one per constant except UNKNOWN__, in declaration order; the list is
     * written apart from the constants and must track them by hand.
     */
    private static final EnumType type = new EnumType("CallType", SupportHelpers.immutableListOf(new String[]{"H323", "SIP", "TEL", "LOOPBACK", "AUTO", "VIDEO", "VOICE", "H320", "GATEWAY", "POTS", "ISDN_VOICE", "SIP_SPEAKERPHONE", "POTS_SPEAKERPHONE", "VOICE_H323", "VOICE_SIP", "VOICE_GATEWAY"}));

    CallType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string form, for example VOICE_SIP gives "VOICE_SIP", since every rawValue
     * equals its constant's name.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
