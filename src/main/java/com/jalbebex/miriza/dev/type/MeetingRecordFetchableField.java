/*
 * Enumerates meeting-record fields that can be fetched, in upper-case form, from HARDWARE_MODEL to
 * PRODUCT_FAMILY, plus UNKNOWN__. Each constant stores its raw string. At class load the class
 * builds a Kotlin entries list and an Apollo EnumType descriptor, which the companion reaches
 * through the static accessor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.MeetingRecordFetchableFieldCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingRecordFetchableField {
    HARDWARE_MODEL("HARDWARE_MODEL"),
    SITE_ID("SITE_ID"),
    ROOM_ID("ROOM_ID"),
    DEVICE_ID("DEVICE_ID"),
    MAC("MAC"),
    /**
     * IPADDRESS and DISCONNECTINFO are written as single words while others such as SITE_ID use
     * underscores. Each raw string copies its constant name, so renaming a constant alone would
     * make name() and getRawValue() differ.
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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds the seventeen field names in declaration order and leaves out UNKNOWN__, so the
     * descriptor has one entry fewer than values().
     */
    private static final EnumType type = new EnumType("MeetingRecordFetchableField", SupportHelpers.immutableListOf(new String[]{"HARDWARE_MODEL", "SITE_ID", "ROOM_ID", "DEVICE_ID", "MAC", "IPADDRESS", "SOFTWARE_RELEASE", "APPNAME", "USER_ID", "PROTOCOL", "CALL_DIRECTION", "DISCONNECTINFO", "NAME", "SOFTPHONE_VERSION", "ANSWERED_IN_SOFTPHONE", "CALL_RATE", "PRODUCT_FAMILY"}));
    private final String rawValue;
    public static final MeetingRecordFetchableFieldCompanion Companion = new MeetingRecordFetchableFieldCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private MeetingRecordFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the string stored by the constructor, unchanged for the life of the constant.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
