package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import primitives.NamedValue;
import primitives.UnsignedByteValue;
import primitives.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * The order must match the native struct. With natural alignment, one padding byte after charging_
 * puts minutes_of_talk_time_ at offset 4, and the struct is 8 bytes.
 */
@FieldOrder({
        "level_",
        "num_levels_",
        "charging_",
        "minutes_of_talk_time_",
        "talk_time_is_high_estimate_",
})
public final class CBatteryInfoSettingPayloadOut extends Structure {

    public byte level_;

    public byte num_levels_;

    public byte charging_;

    public short minutes_of_talk_time_;

    public byte talk_time_is_high_estimate_;

    public CBatteryInfoSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Both flags count as true only when the byte is exactly 1; 0 and values such as 2 or 0xFF
    // give false.
    public final Map<String, Object> toMap() {
        return PairsToMap.of(
                new NamedValue("level", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(level_))),
                new NamedValue("num_levels", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(num_levels_))),
                new NamedValue("charging", charging_ == 1),
                new NamedValue("minutes_of_talk_time", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(minutes_of_talk_time_))),
                new NamedValue("talk_time_is_high_estimate", talk_time_is_high_estimate_ == 1)
        );
    }
}
