/*
 * Represents the GraphQL enum ConnectDevicesFetchableField as ten Java constants, each storing its
 * wire string, and an Apollo EnumType descriptor whose nine names repeat the constants in order up
 * to PRODUCT_FAMILY. UNKNOWN__ is the one constant with no name in that list.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.BoolValueMapContinuationB;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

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

    private final String rawValue;

    ConnectDevicesFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final BoolValueMapContinuationB Companion = new BoolValueMapContinuationB();

    /**
     * The names are literal strings kept in step with the constants by hand; a constant added
     * above without a name here would be missing from the descriptor.
     */
    private final static EnumType type =
            new EnumType("ConnectDevicesFetchableField",
                SupportHelpers.immutableListOf(new String[]{"HARDWARE_MODEL", "SITE_ID", "ROOM_ID", "DEVICE_ID",
                        "MAC", "IPADDRESS", "SOFTWARE_RELEASE", "APPNAME", "PRODUCT_FAMILY"}));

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
