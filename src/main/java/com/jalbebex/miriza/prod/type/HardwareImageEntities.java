/*
 * Carries the four entity values of the GraphQL enum HardwareImageEntities, plus UNKNOWN__, as
 * constants whose raw strings equal their names, and holds the enum's Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.HardwareImageEntitiesCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum HardwareImageEntities {
    HardwareProduct("HardwareProduct"),
    HardwareModel("HardwareModel"),
    HardwareFamily("HardwareFamily"),
    Vendor("Vendor"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final HardwareImageEntitiesCompanion Companion;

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
        Companion = new HardwareImageEntitiesCompanion();
        // The list follows declaration order, HardwareProduct through Vendor, so the descriptor's
        // values line up with the first four positions of getEntries(); getEntries() adds
        // UNKNOWN__ as a fifth.
        type = new EnumType("HardwareImageEntities", SupportHelpers.immutableListOf(new String[]{"HardwareProduct", "HardwareModel", "HardwareFamily", "Vendor"}));
    }

    private HardwareImageEntities(String rawValue) {
        this.rawValue = rawValue;
    }
}
