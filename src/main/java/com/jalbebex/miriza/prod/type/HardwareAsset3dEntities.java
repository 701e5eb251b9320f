/*
 * Represents the GraphQL enum HardwareAsset3dEntities, whose values are written in mixed case, as
 * Java constants with matching raw strings and an Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.HardwareAsset3dEntitiesCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum HardwareAsset3dEntities {
    /**
     * Constant names keep the schema's mixed-case spelling, so HardwareProduct.getRawValue()
     * returns "HardwareProduct" unchanged, not an upper-case form.
     */
    HardwareProduct("HardwareProduct"),
    HardwareModel("HardwareModel"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final HardwareAsset3dEntitiesCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new HardwareAsset3dEntitiesCompanion();
        // The descriptor lists the two entity values; UNKNOWN__ is omitted.
        type = new EnumType("HardwareAsset3dEntities", SupportHelpers.immutableListOf(new String[]{"HardwareProduct", "HardwareModel"}));
    }

    private HardwareAsset3dEntities(String rawValue) {
        this.rawValue = rawValue;
    }
}
