/*
 * Pairs 57 record-field constants with raw strings and builds an Apollo EnumType descriptor named
 * MeetingRecordExportableFields listing the same 57. The constants keep the mixed casing of their
 * raw values, camelCase, snake_case and a qoe_ prefix, so each Java name equals its raw string
 * character for character; UNKNOWN__ is a 58th constant outside the list.
 */
package com.jalbebex.miriza.stage.type;

import api.MeetingRecordExportableFieldsCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum MeetingRecordExportableFields {
    answeredInSoftphone("answeredInSoftphone"),
    appName("appName"),
    averageCount("averageCount"),
    callDirection("callDirection"),
    /**
     * callid is all lower case while callDirection and callRate are camelCase; the raw string is
     * kept as written, so "callId" would be a different value.
     */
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
     * The qoe_ constants come in rx/tx pairs, e.g. qoe_avgjitterrx and qoe_avgjittertx, except
     * qoe_precedencelevel and qoe_totalh320errors, which stand alone; 20 constants carry this
     * prefix.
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
     * user_name uses snake_case while userAction and userId next to it are camelCase; each must
     * keep its own spelling to match its raw value.
     */
    user_name("user_name"),
    userAction("userAction"),
    userId("userId"),
    versionInfo("versionInfo"),
    /**
     * device_name, room_name and site_name end the listed values, so in entries they sit at
     * indices 54 to 56 and UNKNOWN__ at 57.
     */
    device_name("device_name"),
    room_name("room_name"),
    site_name("site_name"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final MeetingRecordExportableFieldsCompanion Companion = new MeetingRecordExportableFieldsCompanion();

    /**
     * 57 names, one for each constant but UNKNOWN__; a field added above must also be added here
     * with identical spelling and case, or the descriptor will not list it.
     */
    private static final EnumType type = new EnumType("MeetingRecordExportableFields", SupportHelpers.immutableListOf(new String[]{"answeredInSoftphone", "appName", "averageCount", "callDirection", "callid", "callRate", "dialString", "disconnectInfo", "durationSeconds", "endTime", "hardwareModel", "invocationId", "ipAddress", "localName", "localTag", "localUri", "mac", "normalizeOffsetGMT", "pluginId", "protocol", "qoe_audioprotocolrx", "qoe_audioprotocoltx", "qoe_avgjitterrx", "qoe_avgjittertx", "qoe_avglatencyrx", "qoe_avglatencytx", "qoe_avgpacketslostrx", "qoe_avgpacketslosttx", "qoe_avgpercentpacketlossrx", "qoe_avgpercentpacketlosstx", "qoe_maxjitterrx", "qoe_maxjittertx", "qoe_maxlatencyrx", "qoe_maxlatencytx", "qoe_precedencelevel", "qoe_totalh320errors", "qoe_videoformatrx", "qoe_videoformattx", "qoe_videoprotocolrx", "qoe_videoprotocoltx", "recordType", "relatedDeviceEvent", "remoteName", "remoteParty", "remoteTag", "remoteUri", "roomCapacity", "softphoneVersion", "softwareRelease", "startTime", "user_name", "userAction", "userId", "versionInfo", "device_name", "room_name", "site_name"}));
    private final String rawValue;

    MeetingRecordExportableFields(String rawValue) {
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
        // Since constant names equal raw values here, getRawValue() and name() return the same
        // string for every constant, e.g. qoe_maxlatencytx yields "qoe_maxlatencytx".
        return rawValue;
    }
}
