/*
 * Names the SNMP protocol versions v1, v2c and v3, each using its name as raw value. A static
 * entries list and an Apollo EnumType expose them.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SnmpProtocolVersionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SnmpProtocolVersion {
    v1("v1"),
    v2c("v2c"),
    v3("v3"),
    /**
     * UNKNOWN__ is the fourth constant and is absent from type's three names.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SnmpProtocolVersion> entries = EnumEntriesKt.enumEntries(values());
    public static final SnmpProtocolVersionCompanion Companion = new SnmpProtocolVersionCompanion();
    private static final EnumType type = new EnumType("Enum_SnmpProtocolVersion", kotlin.collections.CollectionsKt.listOf(new String[]{"v1", "v2c", "v3"}));

    private final String rawValue;

    Enum_SnmpProtocolVersion(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Gives code outside the enum the private descriptor.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SnmpProtocolVersion> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
