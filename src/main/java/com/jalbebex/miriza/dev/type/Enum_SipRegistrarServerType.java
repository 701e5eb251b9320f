/*
 * Lists SIP registrar server kinds as constants whose raw strings match their names. A cached
 * entries list and an Apollo EnumType built at class load expose them.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SipRegistrarServerTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SipRegistrarServerType {
    /**
     * The lowercase unknown is a separate, listed value with raw value "unknown". It is distinct
     * from UNKNOWN__, so valueOf("unknown") and valueOf("UNKNOWN__") return different constants.
     */
    unknown("unknown"),
    Standard_SIP("Standard_SIP"),
    Microsoft("Microsoft"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SipRegistrarServerType> entries = EnumEntriesKt.enumEntries(values());
    public static final SipRegistrarServerTypeCompanion Companion = new SipRegistrarServerTypeCompanion();
    /**
     * Three names are listed here; UNKNOWN__ alone is left out.
     */
    private static final EnumType type = new EnumType("Enum_SipRegistrarServerType", kotlin.collections.CollectionsKt.listOf(new String[]{"unknown", "Standard_SIP", "Microsoft"}));

    private final String rawValue;

    Enum_SipRegistrarServerType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SipRegistrarServerType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
