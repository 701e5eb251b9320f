/*
 * Mirrors the GraphQL enum ConnectDevicesFetchableField, naming the nine fields that can be
 * fetched for a connect device, such as HARDWARE_MODEL, MAC and PRODUCT_FAMILY. Each constant
 * stores its schema string, identical to its Java name, in rawValue. The static entries list,
 * companion and EnumType descriptor are created once at class load, and the companion reads the
 * descriptor through the access method.
 */
package com.jalbebex.miriza.dev.type;

import companions.ConnectDevicesFetchableFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Fields that can be fetched for a connect device.
 */
public enum ConnectDevicesFetchableField {
    HARDWARE_MODEL("HARDWARE_MODEL"),
    SITE_ID("SITE_ID"),
    ROOM_ID("ROOM_ID"),
    DEVICE_ID("DEVICE_ID"),
    MAC("MAC"),
    IPADDRESS("IPADDRESS"),
    SOFTWARE_RELEASE("SOFTWARE_RELEASE"),
    APPNAME("APPNAME"),
    PRODUCT_FAMILY("PRODUCT_FAMILY"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ConnectDevicesFetchableField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ConnectDevicesFetchableFieldCompanion Companion = new ConnectDevicesFetchableFieldCompanion();
    /**
     * The nine names appear in the same order as the constants; UNKNOWN__, the tenth constant, is
     * not listed.
     */
    private static final EnumType type = new EnumType("ConnectDevicesFetchableField", CollectionsKt.listOf("HARDWARE_MODEL", "SITE_ID", "ROOM_ID", "DEVICE_ID", "MAC", "IPADDRESS", "SOFTWARE_RELEASE", "APPNAME", "PRODUCT_FAMILY"));
    private final String rawValue;

    ConnectDevicesFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ConnectDevicesFetchableField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
