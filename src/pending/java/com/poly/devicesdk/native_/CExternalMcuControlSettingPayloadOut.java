package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ExternalControlSettingMcuState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import types.NamedValue;
import types.UnsignedByteValue;
import types.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * This order must match the native struct: an int, two shorts, then three bytes. JNA therefore
 * places them at offsets 0, 4, 6, 8, 9 and 10.
 */
@FieldOrder({"mcu_state_", "in_file_ver_", "in_chip_ver_", "trackpad_fpc_status_", "don_doff_fixed_cal_applied_", "trackpad_fixed_cal_applied_"})
public final class CExternalMcuControlSettingPayloadOut extends Structure {

    public int mcu_state_;
    // Java shorts are signed, so a native version of 0xFFFF arrives as -1; toMap applies
    // fromNativeUnsignedShort for this reason.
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
        // Only mcu_state_ becomes an enum. The calibration flags stay numeric bytes rather than
        // booleans.
        return PairsToMap.mapOf(
                new NamedValue("mcu_state", ExternalControlSettingMcuState.Companion.from(mcu_state_)),
                new NamedValue("in_file_ver", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(in_file_ver_))),
                new NamedValue("in_chip_ver", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(in_chip_ver_))),
                new NamedValue("trackpad_fpc_status", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(trackpad_fpc_status_))),
                new NamedValue("don_doff_fixed_cal_applied", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(don_doff_fixed_cal_applied_))),
                new NamedValue("trackpad_fixed_cal_applied", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(trackpad_fixed_cal_applied_)))
        );
    }

}
