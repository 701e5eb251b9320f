/*
 * Names the device configuration layers as enum constants whose raw strings keep the mixed case of
 * the constants, such as "Cloud" and "CallServer". The static block puts the eight known layers
 * into an Apollo EnumType, and entries holds all nine constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import device.DeviceConfigurationLayerTypeCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum DeviceConfigurationLayerType {
    Cloud("Cloud"),
    Internal("Internal"),
    Import("Import"),
    Provisioning("Provisioning"),
    /**
     * Raw strings keep their exact case, so "Cloud" and "CLOUD" are different values under
     * String.equals.
     */
    TR069("TR069"),
    CallServer("CallServer"),
    Device("Device"),
    All("All"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<DeviceConfigurationLayerType> entries = EnumEntriesKt.enumEntries(values());

    public static final DeviceConfigurationLayerTypeCompanion Companion = new DeviceConfigurationLayerTypeCompanion();
    private static final EnumType type;
    private final String rawValue;

    DeviceConfigurationLayerType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DeviceConfigurationLayerType> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // The eight strings follow the constant order, so All ends at index 7 here and UNKNOWN__
        // takes ordinal 8 in entries.
        asList = CollectionsKt.listOf(new String[]{
                "Cloud",
                "Internal",
                "Import",
                "Provisioning",
                "TR069",
                "CallServer",
                "Device",
                "All"});
        type = new EnumType("DeviceConfigurationLayerType", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
