/*
 * Mirrors the GraphQL enum HardwareAsset3dEntities with HardwareProduct, HardwareModel and
 * UNKNOWN__, each keeping its wire string. At class load it builds an entries list of three
 * constants and an Apollo EnumType descriptor of the two entity names. The Companion reads that
 * descriptor through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.HardwareAsset3dEntitiesCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum HardwareAsset3dEntities {
    /**
     * Constant names are in PascalCase so they match their wire strings exactly.
     */
    HardwareProduct("HardwareProduct"),
    HardwareModel("HardwareModel"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    HardwareAsset3dEntities(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Two entity names, in declaration order.
     */
    private static final EnumType type = new EnumType("HardwareAsset3dEntities", SupportHelpers.immutableListOf(new String[]{
        "HardwareProduct"
        , "HardwareModel"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final HardwareAsset3dEntitiesCompanion Companion = new HardwareAsset3dEntitiesCompanion();
}
