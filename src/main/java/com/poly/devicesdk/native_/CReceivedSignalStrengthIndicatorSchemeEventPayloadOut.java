/*
 * Reads a native RSSI scheme event payload from a pointer and converts it for callers through
 * toMap. Flags become booleans by comparison with 0x01, the connection id, sensitivity and near
 * threshold become unsigned bytes, and max_timeout becomes an unsigned short.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * These names and their sequence fix the layout that JNA reads, so they must stay identical to the
 * native struct and to the field declarations below.
 */
@Structure.FieldOrder({"connection_id_", "enable_", "dononly_", "trend_", "report_rssi_audio_", "report_near_far_audio_", "report_near_far_to_base_", "sensitivity_", "near_threshold_", "max_timeout_"})
public final class CReceivedSignalStrengthIndicatorSchemeEventPayloadOut extends Structure {
    public byte connection_id_;
    public byte enable_;
    public byte dononly_;
    public byte trend_;
    public byte report_rssi_audio_;
    public byte report_near_far_audio_;
    public byte report_near_far_to_base_;
    public byte sensitivity_;
    public byte near_threshold_;
    public short max_timeout_;

    public CReceivedSignalStrengthIndicatorSchemeEventPayloadOut(Pointer p) {
        super(p);
        // The fields are filled here from the memory the pointer refers to, so toMap reflects the
        // state at construction time.
        read();
    }

    public final Map<String, Object> toMap() {
        byte connectionId = DeviceSdkTypesKt.fromNativeUnsignedByte(this.connection_id_);
        // Only 0x01 yields true; 0x00 and every other byte value give false.
        Boolean enable = (this.enable_ == (byte) 0x01);
        Boolean dononly = (this.dononly_ == (byte) 0x01);
        Boolean trend = (this.trend_ == (byte) 0x01);
        Boolean reportRssiAudio = (this.report_rssi_audio_ == (byte) 0x01);
        Boolean reportNearFarAudio = (this.report_near_far_audio_ == (byte) 0x01);
        boolean reportNearFarToBase = (this.report_near_far_to_base_ == (byte) 0x01);
        // Sensitivity and near threshold follow the connection id's path: they are converted here,
        // then masked with 0xFF and parsed into a UByte below.
        byte sensitivity = DeviceSdkTypesKt.fromNativeUnsignedByte(this.sensitivity_);
        byte nearThreshold = DeviceSdkTypesKt.fromNativeUnsignedByte(this.near_threshold_);
        // Read as the raw signed short; exposed below as an unsigned value.
        Short maxTimeout = this.max_timeout_;

        // Masking with 0xFFFF keeps the parsed text within 0..65535, so a raw -1 becomes "65535"
        // and then a UShort of 65535. The 0xFF masks keep each byte value within 0..255 in the
        // same way.
        return MapsKt.mapOf(
                new Pair("connection_id", UStringsKt.toUByteOrNull(Integer.toString(connectionId & 0xFF))),
                new Pair("enable", enable),
                new Pair("dononly", dononly),
                new Pair("trend", trend),
                new Pair("report_rssi_audio", reportRssiAudio),
                new Pair("report_near_far_audio", reportNearFarAudio),
                new Pair("report_near_far_to_base", reportNearFarToBase),
                new Pair("sensitivity", UStringsKt.toUByteOrNull(Integer.toString(sensitivity & 0xFF))),
                new Pair("near_threshold", UStringsKt.toUByteOrNull(Integer.toString(nearThreshold & 0xFF))),
                new Pair("max_timeout", UStringsKt.toUShortOrNull(Integer.toString(maxTimeout & 0xFFFF)))

        );
    }
}
