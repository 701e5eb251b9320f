/*
 * Represents the GraphQL enum DeviceConfigurationLayerType as nine Java constants in mixed case,
 * each storing its wire string, and an Apollo EnumType descriptor listing the first eight names in
 * order. Raw values keep the same casing as the constants; for example, Cloud stores "Cloud".
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.LayerTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum DeviceConfigurationLayerType {
    Cloud("Cloud"),
    Internal("Internal"),
    Import("Import"),
    Provisioning("Provisioning"),
    TR069("TR069"),
    CallServer("CallServer"),
    Device("Device"),
    /**
     * All is an ordinary constant with raw value "All"; this enum gives it no special handling.
     */
    All("All"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    DeviceConfigurationLayerType(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LayerTypeCompanion Companion = new LayerTypeCompanion();

    private final static EnumType type =
            new EnumType("DeviceConfigurationLayerType",
                SupportHelpers.immutableListOf(new String[]{"Cloud", "Internal", "Import", "Provisioning",
                        "TR069", "CallServer", "Device", "All"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
