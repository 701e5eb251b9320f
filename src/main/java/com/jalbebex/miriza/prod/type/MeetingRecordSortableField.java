/*
 * Lists the meeting record fields of the schema's MeetingRecordSortableField enum as Java
 * constants, each carrying its upper-case wire string in rawValue. The static block builds the
 * entries list from values(), then the companion, then an Apollo EnumType whose list holds every
 * name except UNKNOWN__ in declaration order. getRawValue gives the string to send, and getEntries
 * gives all constants including UNKNOWN__.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.MeetingRecordSortableFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingRecordSortableField {
    /**
     * Names here are upper snake case with underscores between words, such as IP_ADDRESS and
     * DISCONNECT_INFO, which is not how MeetingRecordFetchableField or
     * MeetingRecordExportableFields spell the same fields.
     */
    START_TIME("START_TIME"),
    END_TIME("END_TIME"),
    RECORD_TYPE("RECORD_TYPE"),
    CALL_ID("CALL_ID"),
    HARDWARE_MODEL("HARDWARE_MODEL"),
    NORMALIZE_OFFSET_GMT("NORMALIZE_OFFSET_GMT"),
    DURATION("DURATION"),
    SITE_ID("SITE_ID"),
    ROOM_ID("ROOM_ID"),
    DEVICE_ID("DEVICE_ID"),
    MAC("MAC"),
    IP_ADDRESS("IP_ADDRESS"),
    SOFTWARE_RELEASE("SOFTWARE_RELEASE"),
    APPNAME("APPNAME"),
    /**
     * ORIGINAL_APPNAME is a value of its own next to APPNAME; neither the fetchable nor the
     * exportable field enum has a matching entry.
     */
    ORIGINAL_APPNAME("ORIGINAL_APPNAME"),
    USER_ID("USER_ID"),
    /**
     * The three PROXY_AGENT values appear only in this enum among the meeting record field enums.
     */
    PROXY_AGENT("PROXY_AGENT"),
    PROXY_AGENT_ID("PROXY_AGENT_ID"),
    PROXY_AGENT_VERSION("PROXY_AGENT_VERSION"),
    PROTOCOL("PROTOCOL"),
    CALL_DIRECTION("CALL_DIRECTION"),
    REMOTE_PARTY("REMOTE_PARTY"),
    DISCONNECT_INFO("DISCONNECT_INFO"),
    REMOTE_TAG("REMOTE_TAG"),
    LOCAL_TAG("LOCAL_TAG"),
    PLUGIN_ID("PLUGIN_ID"),
    SOFTPHONE_VERSION("SOFTPHONE_VERSION"),
    ANSWERED_IN_SOFTPHONE("ANSWERED_IN_SOFTPHONE"),
    USER_ACTION("USER_ACTION"),
    RELATED_DEVICE_EVENT("RELATED_DEVICE_EVENT"),
    CALL_RATE("CALL_RATE"),
    DIAL_STRING("DIAL_STRING"),
    LOCAL_NAME("LOCAL_NAME"),
    LOCAL_URI("LOCAL_URI"),
    REMOTE_NAME("REMOTE_NAME"),
    REMOTE_URI("REMOTE_URI"),
    /**
     * The QOE values come in RX and TX pairs and follow the order of the qoe_ fields in
     * MeetingRecordExportableFields, but with underscores between words, so the two enums can be
     * paired by position within this block and not by raw string.
     */
    QOE_AUDIO_PROTOCOL_RX("QOE_AUDIO_PROTOCOL_RX"),
    QOE_AUDIO_PROTOCOL_TX("QOE_AUDIO_PROTOCOL_TX"),
    QOE_AVG_JITTER_RX("QOE_AVG_JITTER_RX"),
    QOE_AVG_JITTER_TX("QOE_AVG_JITTER_TX"),
    QOE_AVG_LATENCY_RX("QOE_AVG_LATENCY_RX"),
    QOE_AVG_LATENCY_TX("QOE_AVG_LATENCY_TX"),
    QOE_AVG_PACKETSLOST_RX("QOE_AVG_PACKETSLOST_RX"),
    QOE_AVG_PACKETSLOST_TX("QOE_AVG_PACKETSLOST_TX"),
    QOE_AVG_PERCENTPACKETLOSS_RX("QOE_AVG_PERCENTPACKETLOSS_RX"),
    QOE_AVG_PERCENTPACKETLOSS_TX("QOE_AVG_PERCENTPACKETLOSS_TX"),
    QOE_MAX_JITTER_RX("QOE_MAX_JITTER_RX"),
    QOE_MAX_JITTER_TX("QOE_MAX_JITTER_TX"),
    QOE_MAX_LATENCY_RX("QOE_MAX_LATENCY_RX"),
    QOE_MAX_LATENCY_TX("QOE_MAX_LATENCY_TX"),
    QOE_PRECEDENCE_LEVEL("QOE_PRECEDENCE_LEVEL"),
    QOE_TOTAL_H320_ERRORS("QOE_TOTAL_H320_ERRORS"),
    QOE_VIDEO_FORMAT_RX("QOE_VIDEO_FORMAT_RX"),
    QOE_VIDEO_FORMAT_TX("QOE_VIDEO_FORMAT_TX"),
    QOE_VIDEO_PROTOCOL_RX("QOE_VIDEO_PROTOCOL_RX"),
    QOE_VIDEO_PROTOCOL_TX("QOE_VIDEO_PROTOCOL_TX"),
    /**
     * TRANSFERRED_TO has no counterpart in the exportable field enum, so a record can be sorted by
     * it but not exported by it under these enums.
     */
    TRANSFERRED_TO("TRANSFERRED_TO"),
    VERSION_INFO("VERSION_INFO"),
    PRODUCT_FAMILY("PRODUCT_FAMILY"),
    /**
     * RESOLUTION, PEOPLE_SECONDS, PEAK_PEOPLE, SECONDS_WITH_PEOPLE and SECONDS_IN_CALL are
     * sortable only; AVERAGE_COUNT matches averageCount in the exportable enum.
     */
    RESOLUTION("RESOLUTION"),
    PEOPLE_SECONDS("PEOPLE_SECONDS"),
    PEAK_PEOPLE("PEAK_PEOPLE"),
    AVERAGE_COUNT("AVERAGE_COUNT"),
    SECONDS_WITH_PEOPLE("SECONDS_WITH_PEOPLE"),
    SECONDS_IN_CALL("SECONDS_IN_CALL"),
    /**
     * ROOM_NAME and SITE_NAME are sortable, but there is no DEVICE_NAME here, although device_name
     * is exportable.
     */
    ROOM_NAME("ROOM_NAME"),
    SITE_NAME("SITE_NAME"),
    /**
     * UNKNOWN__ is left out of the schema list, so the enum has 68 constants for 67 schema values.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final MeetingRecordSortableFieldCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    /**
     * Set once by the constructor and equal to the constant's name for every constant, so name()
     * and getRawValue() return the same string here.
     */
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    MeetingRecordSortableField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return MeetingRecordSortableField.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new MeetingRecordSortableFieldCompanion();
        // A value declared above but missing from this list is absent from the schema type, so the
        // two lists have to change together.
        type = new EnumType("MeetingRecordSortableField", SupportHelpers.immutableListOf(new String[]{"START_TIME", "END_TIME", "RECORD_TYPE", "CALL_ID", "HARDWARE_MODEL", "NORMALIZE_OFFSET_GMT", "DURATION", "SITE_ID", "ROOM_ID", "DEVICE_ID", "MAC", "IP_ADDRESS", "SOFTWARE_RELEASE", "APPNAME", "ORIGINAL_APPNAME", "USER_ID", "PROXY_AGENT", "PROXY_AGENT_ID", "PROXY_AGENT_VERSION", "PROTOCOL", "CALL_DIRECTION", "REMOTE_PARTY", "DISCONNECT_INFO", "REMOTE_TAG", "LOCAL_TAG", "PLUGIN_ID", "SOFTPHONE_VERSION", "ANSWERED_IN_SOFTPHONE", "USER_ACTION", "RELATED_DEVICE_EVENT", "CALL_RATE", "DIAL_STRING", "LOCAL_NAME", "LOCAL_URI", "REMOTE_NAME", "REMOTE_URI", "QOE_AUDIO_PROTOCOL_RX", "QOE_AUDIO_PROTOCOL_TX", "QOE_AVG_JITTER_RX", "QOE_AVG_JITTER_TX", "QOE_AVG_LATENCY_RX", "QOE_AVG_LATENCY_TX", "QOE_AVG_PACKETSLOST_RX", "QOE_AVG_PACKETSLOST_TX", "QOE_AVG_PERCENTPACKETLOSS_RX", "QOE_AVG_PERCENTPACKETLOSS_TX", "QOE_MAX_JITTER_RX", "QOE_MAX_JITTER_TX", "QOE_MAX_LATENCY_RX", "QOE_MAX_LATENCY_TX", "QOE_PRECEDENCE_LEVEL", "QOE_TOTAL_H320_ERRORS", "QOE_VIDEO_FORMAT_RX", "QOE_VIDEO_FORMAT_TX", "QOE_VIDEO_PROTOCOL_RX", "QOE_VIDEO_PROTOCOL_TX", "TRANSFERRED_TO", "VERSION_INFO", "PRODUCT_FAMILY", "RESOLUTION", "PEOPLE_SECONDS", "PEAK_PEOPLE", "AVERAGE_COUNT", "SECONDS_WITH_PEOPLE", "SECONDS_IN_CALL", "ROOM_NAME", "SITE_NAME"}));
    }
}
