/*
 * Mirrors the GraphQL enum HardwareAsset3dEntities, pairing mixed-case constants with identical
 * wire strings and a static EnumType of schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.HardwareAsset3dEntitiesCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum HardwareAsset3dEntities {
    /**
     * The constant names match the schema spelling exactly, so HardwareProduct is sent as
     * "HardwareProduct".
     */
    HardwareProduct("HardwareProduct"),
    HardwareModel("HardwareModel"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    HardwareAsset3dEntities(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final HardwareAsset3dEntitiesCompanion Companion = new HardwareAsset3dEntitiesCompanion();

    /**
     * Names two schema values; UNKNOWN__ is left out, so entries has three members against two
     * here.
     */
    private static final EnumType type = new EnumType("HardwareAsset3dEntities", SupportHelpers.listOf(new String[]{"HardwareProduct", "HardwareModel"}));
}
