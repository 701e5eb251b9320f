/*
 * Mirrors the GraphQL enum DeviceConfigurationLayerType, the layers a device configuration can
 * belong to. The constants use mixed-case names such as Cloud, TR069 and CallServer, and each
 * rawValue repeats that exact spelling. The static entries list, companion and EnumType descriptor
 * are created once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.DeviceConfigurationLayerTypeCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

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
     * All is an ordinary constant with raw value "All"; nothing here ties it to the other layers.
     */
    All("All"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<DeviceConfigurationLayerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final DeviceConfigurationLayerTypeCompanion Companion = new DeviceConfigurationLayerTypeCompanion();
    /**
     * Eight names in declaration order, case kept as in the schema, with UNKNOWN__ omitted.
     */
    private static final EnumType type = new EnumType("DeviceConfigurationLayerType", CollectionsKt.listOf("Cloud", "Internal", "Import", "Provisioning", "TR069", "CallServer", "Device", "All"));
    private final String rawValue;

    DeviceConfigurationLayerType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DeviceConfigurationLayerType> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
