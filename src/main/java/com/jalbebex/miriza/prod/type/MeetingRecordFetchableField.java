/*
 * Lists the meeting record fields of the schema's MeetingRecordFetchableField enum as Java
 * constants that carry their wire strings, with the entries list, the companion and the Apollo
 * EnumType built once in the static block.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.MeetingRecordFetchableFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Meeting record fields that can be fetched
 */
public enum MeetingRecordFetchableField {
    HARDWARE_MODEL("HARDWARE_MODEL"),
    SITE_ID("SITE_ID"),
    ROOM_ID("ROOM_ID"),
    DEVICE_ID("DEVICE_ID"),
    MAC("MAC"),
    /**
     * Written IPADDRESS with no underscore, while the sortable-field enum uses IP_ADDRESS; values
     * of one enum cannot be looked up by raw string in the other.
     */
    IPADDRESS("IPADDRESS"),
    SOFTWARE_RELEASE("SOFTWARE_RELEASE"),
    APPNAME("APPNAME"),
    USER_ID("USER_ID"),
    PROTOCOL("PROTOCOL"),
    CALL_DIRECTION("CALL_DIRECTION"),
    /**
     * DISCONNECTINFO likewise drops the underscore that DISCONNECT_INFO keeps in the
     * sortable-field enum.
     */
    DISCONNECTINFO("DISCONNECTINFO"),
    NAME("NAME"),
    SOFTPHONE_VERSION("SOFTPHONE_VERSION"),
    ANSWERED_IN_SOFTPHONE("ANSWERED_IN_SOFTPHONE"),
    CALL_RATE("CALL_RATE"),
    PRODUCT_FAMILY("PRODUCT_FAMILY"),
    /**
     * UNKNOWN__ is the only constant outside the schema list, giving 18 constants against 17
     * schema values.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final MeetingRecordFetchableFieldCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    MeetingRecordFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return MeetingRecordFetchableField.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new MeetingRecordFetchableFieldCompanion();
        // The order matches the declarations above, so entries and this list line up by index up
        // to the final UNKNOWN__.
        type = new EnumType("MeetingRecordFetchableField", SupportHelpers.immutableListOf(new String[]{"HARDWARE_MODEL", "SITE_ID", "ROOM_ID", "DEVICE_ID", "MAC", "IPADDRESS", "SOFTWARE_RELEASE", "APPNAME", "USER_ID", "PROTOCOL", "CALL_DIRECTION", "DISCONNECTINFO", "NAME", "SOFTPHONE_VERSION", "ANSWERED_IN_SOFTPHONE", "CALL_RATE", "PRODUCT_FAMILY"}));
    }
}
