/*
 * Reads a native external MCU control setting with an int state, two short versions and three
 * status bytes, and converts it into a six-entry map. The state goes through the
 * ExternalControlSettingMcuState lookup, the shorts become unsigned shorts and the bytes become
 * unsigned bytes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ExternalControlSettingMcuState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA computes each field's offset, with alignment, from this list, so reordering it shifts where
 * the int, short and byte fields are read.
 */
@FieldOrder({"mcu_state_", "in_file_ver_", "in_chip_ver_", "trackpad_fpc_status_", "don_doff_fixed_cal_applied_", "trackpad_fixed_cal_applied_"})
public final class CExternalMcuControlSettingPayloadOut extends Structure {

    public int mcu_state_;
    public short in_file_ver_;
    public short in_chip_ver_;
    public byte trackpad_fpc_status_;
    public byte don_doff_fixed_cal_applied_;
    public byte trackpad_fixed_cal_applied_;

    public CExternalMcuControlSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("mcu_state", ExternalControlSettingMcuState.Companion.from(mcu_state_)),
                new Pair("in_file_ver", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(in_file_ver_) & 0xFFFF))),
                new Pair("in_chip_ver", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(in_chip_ver_) & 0xFFFF))),
                new Pair("trackpad_fpc_status", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(trackpad_fpc_status_) & 0xFF))),
                new Pair("don_doff_fixed_cal_applied", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(don_doff_fixed_cal_applied_) & 0xFF))),
                new Pair("trackpad_fixed_cal_applied", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(trackpad_fixed_cal_applied_) & 0xFF)))
        );
    }

}
