/*
 * Names the secondary network kinds as constants whose raw strings equal their names. The set is
 * exposed through a cached entries list and an Apollo EnumType.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SecondaryNetworkTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SecondaryNetworkType {
    /**
     * None is an ordinary constant with raw value "None", not a Java null.
     */
    None("None"),
    WiFi("WiFi"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SecondaryNetworkType> entries = EnumEntriesKt.enumEntries(values());
    public static final SecondaryNetworkTypeCompanion Companion = new SecondaryNetworkTypeCompanion();
    /**
     * The descriptor holds None and WiFi only; UNKNOWN__, the third constant, is absent.
     */
    private static final EnumType type = new EnumType("Enum_SecondaryNetworkType", kotlin.collections.CollectionsKt.listOf(new String[]{"None", "WiFi"}));

    private final String rawValue;

    Enum_SecondaryNetworkType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SecondaryNetworkType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
