/*
 * Pairs 17 upper-case field constants with raw strings and builds an Apollo EnumType descriptor
 * named MeetingRecordFetchableField over the same 17, leaving UNKNOWN__ out of the list.
 */
package com.jalbebex.miriza.stage.type;

import api.MeetingRecordFetchableFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum MeetingRecordFetchableField {
    HARDWARE_MODEL("HARDWARE_MODEL"),
    SITE_ID("SITE_ID"),
    ROOM_ID("ROOM_ID"),
    DEVICE_ID("DEVICE_ID"),
    MAC("MAC"),
    /**
     * IPADDRESS, APPNAME and DISCONNECTINFO run their words together while others such as
     * SOFTWARE_RELEASE use underscores; the raw strings keep each spelling exactly.
     */
    IPADDRESS("IPADDRESS"),
    SOFTWARE_RELEASE("SOFTWARE_RELEASE"),
    APPNAME("APPNAME"),
    USER_ID("USER_ID"),
    PROTOCOL("PROTOCOL"),
    CALL_DIRECTION("CALL_DIRECTION"),
    DISCONNECTINFO("DISCONNECTINFO"),
    NAME("NAME"),
    SOFTPHONE_VERSION("SOFTPHONE_VERSION"),
    ANSWERED_IN_SOFTPHONE("ANSWERED_IN_SOFTPHONE"),
    CALL_RATE("CALL_RATE"),
    PRODUCT_FAMILY("PRODUCT_FAMILY"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final MeetingRecordFetchableFieldCompanion Companion = new MeetingRecordFetchableFieldCompanion();

    /**
     * Same order as the declarations; entries therefore has 18 members, the last being UNKNOWN__
     * at index 17.
     */
    private static final EnumType type = new EnumType("MeetingRecordFetchableField", SupportHelpers.immutableListOf(new String[]{"HARDWARE_MODEL", "SITE_ID", "ROOM_ID", "DEVICE_ID", "MAC", "IPADDRESS", "SOFTWARE_RELEASE", "APPNAME", "USER_ID", "PROTOCOL", "CALL_DIRECTION", "DISCONNECTINFO", "NAME", "SOFTPHONE_VERSION", "ANSWERED_IN_SOFTPHONE", "CALL_RATE", "PRODUCT_FAMILY"}));
    private final String rawValue;

    MeetingRecordFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        // Returns the constructor's string, e.g. CALL_RATE yields "CALL_RATE", fixed for the life
        // of the constant.
        return rawValue;
    }
}
