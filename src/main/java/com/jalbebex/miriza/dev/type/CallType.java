/*
 * Lists call protocols and line kinds, such as H323, SIP, TEL, POTS and their voice variants, as a
 * GraphQL enum. Each constant holds the exact string sent over the wire, which getRawValue
 * returns. type gives Apollo the schema name and the sixteen known values, and entries lists all
 * seventeen constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.EdgeAdapter;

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
    public static final EdgeAdapter Companion = new EdgeAdapter();
    /**
     * These strings match the constants above in order and spelling, UNKNOWN__ aside; an edit to
     * one list needs the same edit to the other.
     */
    private static final EnumType type = new EnumType("CallType", SupportHelpers.immutableListOf(new String[]{"H323", "SIP", "TEL", "LOOPBACK", "AUTO", "VIDEO", "VOICE", "H320", "GATEWAY", "POTS", "ISDN_VOICE", "SIP_SPEAKERPHONE", "POTS_SPEAKERPHONE", "VOICE_H323", "VOICE_SIP", "VOICE_GATEWAY"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    CallType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
