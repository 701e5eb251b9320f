/*
 * Mirrors the GraphQL enum HardwareImageEntities: mixed-case constants hold matching wire strings,
 * and a static EnumType lists the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.HardwareImageEntitiesCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum HardwareImageEntities {
    /**
     * HardwareProduct and HardwareModel also exist in HardwareAsset3dEntities, but the two enums
     * are separate types and their constants do not compare equal.
     */
    HardwareProduct("HardwareProduct"),
    HardwareModel("HardwareModel"),
    HardwareFamily("HardwareFamily"),
    Vendor("Vendor"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    HardwareImageEntities(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final HardwareImageEntitiesCompanion Companion = new HardwareImageEntitiesCompanion();

    /**
     * Lists four values in declaration order; UNKNOWN__, the fifth constant, is absent.
     */
    private static final EnumType type = new EnumType("HardwareImageEntities", SupportHelpers.listOf(new String[]{"HardwareProduct", "HardwareModel", "HardwareFamily", "Vendor"}));
}
