/*
 * Names the meeting record fields of the schema's MeetingRecordExportableFields enum, one constant
 * per field, each holding its wire string in rawValue. Unlike the other enums here, the constants
 * use the field spellings as written in the schema, camelCase and snake_case alike, so each
 * identifier matches its raw value character for character. The static block builds the entries
 * list from values(), then the companion, then an Apollo EnumType whose list repeats every name
 * except UNKNOWN__ in the same order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.MeetingRecordExportableFieldsCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingRecordExportableFields {
    /**
     * The constants up to versionInfo run in alphabetical order ignoring case; keeping that order
     * makes a missing or duplicate entry easy to spot against the schema list below.
     */
    answeredInSoftphone("answeredInSoftphone"),
    appName("appName"),
    averageCount("averageCount"),
    callDirection("callDirection"),
    /**
     * callid is all lower case while callRate is camelCase; raw values are exact strings, so these
     * spellings are part of the wire format and differ from CALL_ID in the sortable-field enum.
     */
    callid("callid"),
    callRate("callRate"),
    dialString("dialString"),
    disconnectInfo("disconnectInfo"),
    durationSeconds("durationSeconds"),
    endTime("endTime"),
    hardwareModel("hardwareModel"),
    invocationId("invocationId"),
    /**
     * The same field is spelled ipAddress here, IPADDRESS in MeetingRecordFetchableField and
     * IP_ADDRESS in MeetingRecordSortableField, so raw values cannot be carried between these
     * enums unchanged.
     */
    ipAddress("ipAddress"),
    localName("localName"),
    localTag("localTag"),
    localUri("localUri"),
    mac("mac"),
    normalizeOffsetGMT("normalizeOffsetGMT"),
    pluginId("pluginId"),
    protocol("protocol"),
    /**
     * The qoe_ fields come in rx and tx pairs with no separators inside the name; the
     * sortable-field enum writes the same ideas as QOE_AVG_JITTER_RX and so on.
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
    /**
     * user_name uses an underscore next to the camelCase userAction and userId, and the raw string
     * keeps that form.
     */
    user_name("user_name"),
    userAction("userAction"),
    userId("userId"),
    versionInfo("versionInfo"),
    /**
     * The three _name fields sit after versionInfo, outside the alphabetical run, and the schema
     * list keeps them in that same place.
     */
    device_name("device_name"),
    room_name("room_name"),
    site_name("site_name"),
    /**
     * UNKNOWN__ is missing from the schema list, so 57 schema values stand against 58 constants.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final MeetingRecordExportableFieldsCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    MeetingRecordExportableFields(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return MeetingRecordExportableFields.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new MeetingRecordExportableFieldsCompanion();
        // Every string here must match a constant's raw value exactly, including case, for the
        // schema type and the enum to describe the same set.
        type = new EnumType("MeetingRecordExportableFields", SupportHelpers.immutableListOf(new String[]{"answeredInSoftphone", "appName", "averageCount", "callDirection", "callid", "callRate", "dialString", "disconnectInfo", "durationSeconds", "endTime", "hardwareModel", "invocationId", "ipAddress", "localName", "localTag", "localUri", "mac", "normalizeOffsetGMT", "pluginId", "protocol", "qoe_audioprotocolrx", "qoe_audioprotocoltx", "qoe_avgjitterrx", "qoe_avgjittertx", "qoe_avglatencyrx", "qoe_avglatencytx", "qoe_avgpacketslostrx", "qoe_avgpacketslosttx", "qoe_avgpercentpacketlossrx", "qoe_avgpercentpacketlosstx", "qoe_maxjitterrx", "qoe_maxjittertx", "qoe_maxlatencyrx", "qoe_maxlatencytx", "qoe_precedencelevel", "qoe_totalh320errors", "qoe_videoformatrx", "qoe_videoformattx", "qoe_videoprotocolrx", "qoe_videoprotocoltx", "recordType", "relatedDeviceEvent", "remoteName", "remoteParty", "remoteTag", "remoteUri", "roomCapacity", "softphoneVersion", "softwareRelease", "startTime", "user_name", "userAction", "userId", "versionInfo", "device_name", "room_name", "site_name"}));
    }
}
