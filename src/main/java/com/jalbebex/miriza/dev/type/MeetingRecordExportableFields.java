/*
 * Enumerates the meeting-record fields that can be exported, one constant per field, plus
 * UNKNOWN__. Unlike the other enums here, the constant names keep the exact mixed-case and
 * snake_case spelling of their raw strings. The class builds a Kotlin entries list and an Apollo
 * EnumType descriptor once at class load. The descriptor names all 57 fields in the same order as
 * the declarations, and the companion reads it through the static accessor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.MeetingRecordExportableFieldsCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingRecordExportableFields {
    /**
     * Constant names copy their raw strings exactly, including case and underscores. As a result
     * name() and getRawValue() return identical text, and names such as callid and callRate differ
     * only by case pattern rather than by a shared convention.
     */
    answeredInSoftphone("answeredInSoftphone"),
    appName("appName"),
    averageCount("averageCount"),
    callDirection("callDirection"),
    callid("callid"),
    callRate("callRate"),
    dialString("dialString"),
    disconnectInfo("disconnectInfo"),
    durationSeconds("durationSeconds"),
    endTime("endTime"),
    hardwareModel("hardwareModel"),
    invocationId("invocationId"),
    ipAddress("ipAddress"),
    localName("localName"),
    localTag("localTag"),
    localUri("localUri"),
    mac("mac"),
    normalizeOffsetGMT("normalizeOffsetGMT"),
    pluginId("pluginId"),
    protocol("protocol"),
    /**
     * The twenty qoe_ constants run from qoe_audioprotocolrx to qoe_videoprotocoltx. Most come in
     * rx/tx pairs; qoe_precedencelevel and qoe_totalh320errors stand alone.
     */
    qoe_audioprotocolrx("qoe_audioprotocolrx"),
    qoe_audioprotocoltx("qoe_audioprotocoltx"),
    qoe_avgjitterrx("qoe_avgjitterrx"),
    qoe_avgjittertx("qoe_avgjittertx"),
    qoe_avglatencyrx("qoe_avglatencyrx"),
    qoe_avglatencytx("qoe_avglatencytx"),
    qoe_avgpacketslostrx("qoe_avgpacketslostrx"),
    qoe_avgpacketslosttx("qoe_avgpacketslosttx"),
    qoe_avgpercentpacketlossrx("qoe_avgpercentpacketlossrx"),
    qoe_avgpercentpacketlosstx("qoe_avgpercentpacketlosstx"),
    qoe_maxjitterrx("qoe_maxjitterrx"),
    qoe_maxjittertx("qoe_maxjittertx"),
    qoe_maxlatencyrx("qoe_maxlatencyrx"),
    qoe_maxlatencytx("qoe_maxlatencytx"),
    qoe_precedencelevel("qoe_precedencelevel"),
    qoe_totalh320errors("qoe_totalh320errors"),
    qoe_videoformatrx("qoe_videoformatrx"),
    qoe_videoformattx("qoe_videoformattx"),
    qoe_videoprotocolrx("qoe_videoprotocolrx"),
    qoe_videoprotocoltx("qoe_videoprotocoltx"),
    recordType("recordType"),
    relatedDeviceEvent("relatedDeviceEvent"),
    remoteName("remoteName"),
    remoteParty("remoteParty"),
    remoteTag("remoteTag"),
    remoteUri("remoteUri"),
    roomCapacity("roomCapacity"),
    softphoneVersion("softphoneVersion"),
    softwareRelease("softwareRelease"),
    startTime("startTime"),
    user_name("user_name"),
    userAction("userAction"),
    userId("userId"),
    versionInfo("versionInfo"),
    /**
     * These three snake_case fields come after versionInfo rather than in alphabetical place. Both
     * the entries list and the descriptor keep declaration order, so anything indexing by ordinal
     * or position sees them last before UNKNOWN__.
     */
    device_name("device_name"),
    room_name("room_name"),
    site_name("site_name"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists the 57 field names from answeredInSoftphone to site_name in declaration order,
     * omitting UNKNOWN__. Adding a constant without adding its name here would leave it out of the
     * descriptor.
     */
    private static final EnumType type = new EnumType("MeetingRecordExportableFields", SupportHelpers.immutableListOf(new String[]{"answeredInSoftphone", "appName", "averageCount", "callDirection", "callid", "callRate", "dialString", "disconnectInfo", "durationSeconds", "endTime", "hardwareModel", "invocationId", "ipAddress", "localName", "localTag", "localUri", "mac", "normalizeOffsetGMT", "pluginId", "protocol", "qoe_audioprotocolrx", "qoe_audioprotocoltx", "qoe_avgjitterrx", "qoe_avgjittertx", "qoe_avglatencyrx", "qoe_avglatencytx", "qoe_avgpacketslostrx", "qoe_avgpacketslosttx", "qoe_avgpercentpacketlossrx", "qoe_avgpercentpacketlosstx", "qoe_maxjitterrx", "qoe_maxjittertx", "qoe_maxlatencyrx", "qoe_maxlatencytx", "qoe_precedencelevel", "qoe_totalh320errors", "qoe_videoformatrx", "qoe_videoformattx", "qoe_videoprotocolrx", "qoe_videoprotocoltx", "recordType", "relatedDeviceEvent", "remoteName", "remoteParty", "remoteTag", "remoteUri", "roomCapacity", "softphoneVersion", "softwareRelease", "startTime", "user_name", "userAction", "userId", "versionInfo", "device_name", "room_name", "site_name"}));
    private final String rawValue;
    public static final MeetingRecordExportableFieldsCompanion Companion = new MeetingRecordExportableFieldsCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant passes its own exact spelling, so the raw value matches name().
     */
    private MeetingRecordExportableFields(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
