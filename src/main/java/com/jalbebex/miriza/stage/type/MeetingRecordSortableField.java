/*
 * Mirrors the GraphQL enum named MeetingRecordSortableField as a Java enum for the Apollo client,
 * with one constant per schema value plus a trailing UNKNOWN__. Each constant stores its wire
 * string in rawValue, while the static EnumType descriptor lists the schema's value names for
 * Apollo. Every static field is set once, during class initialization, after the constants exist.
 * A schema value added or removed has to be changed in three places that must agree: the constant
 * list, its constructor string and the descriptor's name list.
 */
package com.jalbebex.miriza.stage.type;

import device.api.MeetingRecordSortableFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Declaration order fixes ordinal(), compareTo() and the order of values() and getEntries().
 * START_TIME is 0, SITE_NAME is 66 and UNKNOWN__ is 67, so inserting a constant mid-list shifts
 * every later ordinal.
 */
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
     * UNKNOWN__ is a real constant with its own raw string, but it is left out of the descriptor
     * list. That gives 68 constants against 67 schema names, so code that counts or indexes one of
     * these against the other must allow for the extra trailing entry.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The exact string used for this value on the wire. Each constant here passes its own name, so
     * rawValue and name() give the same text.
     */
    private final String rawValue;

    /**
     * Only the constant declarations above can call this constructor, as the language requires for
     * enums, so the set of raw strings is fixed at class load.
     */
    MeetingRecordSortableField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the stored wire string unchanged. For example, QOE_AVG_JITTER_RX.getRawValue() gives
     * "QOE_AVG_JITTER_RX".
     */
    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Apollo EnumType descriptor that pairs the schema type name with its value names, in the same
     * order as the constants above. Being private, it is reached from outside only through
     * access$getType$cp.
     */
    private static final EnumType type =
            new EnumType(
                    "MeetingRecordSortableField",
                    SupportHelpers.immutableListOf(
                            "START_TIME",
                            "END_TIME",
                            "RECORD_TYPE",
                            "CALL_ID",
                            "HARDWARE_MODEL",
                            "NORMALIZE_OFFSET_GMT",
                            "DURATION",
                            "SITE_ID",
                            "ROOM_ID",
                            "DEVICE_ID",
                            "MAC",
                            "IP_ADDRESS",
                            "SOFTWARE_RELEASE",
                            "APPNAME",
                            "ORIGINAL_APPNAME",
                            "USER_ID",
                            "PROXY_AGENT",
                            "PROXY_AGENT_ID",
                            "PROXY_AGENT_VERSION",
                            "PROTOCOL",
                            "CALL_DIRECTION",
                            "REMOTE_PARTY",
                            "DISCONNECT_INFO",
                            "REMOTE_TAG",
                            "LOCAL_TAG",
                            "PLUGIN_ID",
                            "SOFTPHONE_VERSION",
                            "ANSWERED_IN_SOFTPHONE",
                            "USER_ACTION",
                            "RELATED_DEVICE_EVENT",
                            "CALL_RATE",
                            "DIAL_STRING",
                            "LOCAL_NAME",
                            "LOCAL_URI",
                            "REMOTE_NAME",
                            "REMOTE_URI",
                            "QOE_AUDIO_PROTOCOL_RX",
                            "QOE_AUDIO_PROTOCOL_TX",
                            "QOE_AVG_JITTER_RX",
                            "QOE_AVG_JITTER_TX",
                            "QOE_AVG_LATENCY_RX",
                            "QOE_AVG_LATENCY_TX",
                            "QOE_AVG_PACKETSLOST_RX",
                            "QOE_AVG_PACKETSLOST_TX",
                            "QOE_AVG_PERCENTPACKETLOSS_RX",
                            "QOE_AVG_PERCENTPACKETLOSS_TX",
                            "QOE_MAX_JITTER_RX",
                            "QOE_MAX_JITTER_TX",
                            "QOE_MAX_LATENCY_RX",
                            "QOE_MAX_LATENCY_TX",
                            "QOE_PRECEDENCE_LEVEL",
                            "QOE_TOTAL_H320_ERRORS",
                            "QOE_VIDEO_FORMAT_RX",
                            "QOE_VIDEO_FORMAT_TX",
                            "QOE_VIDEO_PROTOCOL_RX",
                            "QOE_VIDEO_PROTOCOL_TX",
                            "TRANSFERRED_TO",
                            "VERSION_INFO",
                            "PRODUCT_FAMILY",
                            "RESOLUTION",
                            "PEOPLE_SECONDS",
                            "PEAK_PEOPLE",
                            "AVERAGE_COUNT",
                            "SECONDS_WITH_PEOPLE",
                            "SECONDS_IN_CALL",
                            "ROOM_NAME",
                            "SITE_NAME"));

    /**
     * Public static holder of the companion instance, created once when the enum class is
     * initialized.
     */
    public static final MeetingRecordSortableFieldCompanion Companion = new MeetingRecordSortableFieldCompanion();

    /**
     * Entry list built once from values(), so it holds all 68 constants in declaration order,
     * UNKNOWN__ included, unlike the descriptor list.
     */
    private static final /* synthetic */ EnumEntries<MeetingRecordSortableField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Static accessor that hands the private descriptor to code outside the enum. Each call
     * returns the same instance.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the shared entries list, not a fresh array; values(), by contrast, copies its array
     * on every call.
     */
    public static EnumEntries<MeetingRecordSortableField> getEntries() {
        return $ENTRIES;
    }
}
