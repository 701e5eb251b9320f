/*
 * Mirrors the GraphQL enum HardwareImageEntities with HardwareProduct, HardwareModel,
 * HardwareFamily, Vendor and UNKNOWN__, each holding its wire string. An entries list of five
 * constants and an Apollo EnumType descriptor of the four entity names are built once at class
 * load.
 */
package com.jalbebex.miriza.stage.type;

import companions.HardwareImageEntitiesCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum HardwareImageEntities {
    /**
     * These constants share names with HardwareAsset3dEntities but belong to a different type, so
     * HardwareImageEntities.HardwareProduct is not equal to
     * HardwareAsset3dEntities.HardwareProduct.
     */
    HardwareProduct("HardwareProduct"),
    HardwareModel("HardwareModel"),
    HardwareFamily("HardwareFamily"),
    Vendor("Vendor"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    HardwareImageEntities(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Four strings; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("HardwareImageEntities", SupportHelpers.immutableListOf(new String[]{
        "HardwareProduct"
        , "HardwareModel"
        , "HardwareFamily"
        , "Vendor"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final HardwareImageEntitiesCompanion Companion = new HardwareImageEntitiesCompanion();
}
