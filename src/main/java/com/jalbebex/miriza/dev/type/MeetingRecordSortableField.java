/*
 * Maps a GraphQL enum of the fields that meeting records can be sorted by onto Java constants for
 * an Apollo client. Each constant carries its schema string in rawValue, which getRawValue hands
 * back. Two static tables are built once, when the class loads. $ENTRIES holds every constant in
 * declaration order. type describes the enum to Apollo by its schema name and values. UNKNOWN__ is
 * in $ENTRIES but not in type, so it matches no name the schema lists.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.MeetingRecordSortableFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingRecordSortableField {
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
    ORIGINAL_APPNAME("ORIGINAL_APPNAME"),
    USER_ID("USER_ID"),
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
    TRANSFERRED_TO("TRANSFERRED_TO"),
    VERSION_INFO("VERSION_INFO"),
    PRODUCT_FAMILY("PRODUCT_FAMILY"),
    RESOLUTION("RESOLUTION"),
    PEOPLE_SECONDS("PEOPLE_SECONDS"),
    PEAK_PEOPLE("PEAK_PEOPLE"),
    AVERAGE_COUNT("AVERAGE_COUNT"),
    SECONDS_WITH_PEOPLE("SECONDS_WITH_PEOPLE"),
    SECONDS_IN_CALL("SECONDS_IN_CALL"),
    ROOM_NAME("ROOM_NAME"),
    SITE_NAME("SITE_NAME"),
    /**
     * UNKNOWN__ is declared last and left out of the list in type, so getEntries returns 68
     * constants while type lists 67.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The exact string the schema uses for this constant. For every constant here it equals the
     * constant's own name; for example, QOE_AVG_JITTER_RX carries "QOE_AVG_JITTER_RX".
     */
    private final String rawValue;

    /**
     * Built from values(), so it holds all constants, UNKNOWN__ included, in declaration order.
     * values() makes a fresh array on each call, while this list is made once and shared.
     */
    private static final EnumEntries<MeetingRecordSortableField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final MeetingRecordSortableFieldCompanion Companion = new MeetingRecordSortableFieldCompanion();

    /**
     * Gives the GraphQL name of the enum and its legal values, in the same order as the constants
     * above but without UNKNOWN__. Adding or renaming a constant means editing this list too, or
     * the two sets drift apart.
     */
    private static final EnumType type = new EnumType("MeetingRecordSortableField", kotlin.collections.CollectionsKt.listOf(new String[]{"START_TIME", "END_TIME", "RECORD_TYPE", "CALL_ID", "HARDWARE_MODEL", "NORMALIZE_OFFSET_GMT", "DURATION", "SITE_ID", "ROOM_ID", "DEVICE_ID", "MAC", "IP_ADDRESS", "SOFTWARE_RELEASE", "APPNAME", "ORIGINAL_APPNAME", "USER_ID", "PROXY_AGENT", "PROXY_AGENT_ID", "PROXY_AGENT_VERSION", "PROTOCOL", "CALL_DIRECTION", "REMOTE_PARTY", "DISCONNECT_INFO", "REMOTE_TAG", "LOCAL_TAG", "PLUGIN_ID", "SOFTPHONE_VERSION", "ANSWERED_IN_SOFTPHONE", "USER_ACTION", "RELATED_DEVICE_EVENT", "CALL_RATE", "DIAL_STRING", "LOCAL_NAME", "LOCAL_URI", "REMOTE_NAME", "REMOTE_URI", "QOE_AUDIO_PROTOCOL_RX", "QOE_AUDIO_PROTOCOL_TX", "QOE_AVG_JITTER_RX", "QOE_AVG_JITTER_TX", "QOE_AVG_LATENCY_RX", "QOE_AVG_LATENCY_TX", "QOE_AVG_PACKETSLOST_RX", "QOE_AVG_PACKETSLOST_TX", "QOE_AVG_PERCENTPACKETLOSS_RX", "QOE_AVG_PERCENTPACKETLOSS_TX", "QOE_MAX_JITTER_RX", "QOE_MAX_JITTER_TX", "QOE_MAX_LATENCY_RX", "QOE_MAX_LATENCY_TX", "QOE_PRECEDENCE_LEVEL", "QOE_TOTAL_H320_ERRORS", "QOE_VIDEO_FORMAT_RX", "QOE_VIDEO_FORMAT_TX", "QOE_VIDEO_PROTOCOL_RX", "QOE_VIDEO_PROTOCOL_TX", "TRANSFERRED_TO", "VERSION_INFO", "PRODUCT_FAMILY", "RESOLUTION", "PEOPLE_SECONDS", "PEAK_PEOPLE", "AVERAGE_COUNT", "SECONDS_WITH_PEOPLE", "SECONDS_IN_CALL", "ROOM_NAME", "SITE_NAME"}));

    /**
     * Only the constant declarations above call this, and rawValue never changes after that.
     */
    MeetingRecordSortableField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Gives code outside the enum read access to the private type field.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the shared list itself, not a copy, so iterating or indexing it allocates nothing
     * new.
     */
    public static EnumEntries<MeetingRecordSortableField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
