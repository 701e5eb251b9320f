/*
 * Reads basic battery status from native memory and maps it: level and level count become UByte
 * values, talk time becomes a UShort, and the two flag bytes become booleans.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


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

    // This short follows three bytes, so its offset depends on how JNA aligns a short. Changing an
    // earlier field's type moves it.
    public short minutes_of_talk_time_;

    public byte talk_time_is_high_estimate_;

    public CBatteryInfoSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Both flags are true only when the byte is exactly 1. Masking keeps the level in 0..255, so a
    // byte that Java reads as -1 is reported as level 255.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("level", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(level_) & 0xFF))),
                new Pair("num_levels", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(num_levels_) & 0xFF))),
                new Pair("charging", charging_ == 1),
                new Pair("minutes_of_talk_time", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(minutes_of_talk_time_) & 0xFFFF))),
                new Pair("talk_time_is_high_estimate", talk_time_is_high_estimate_ == 1)
        );
    }
}
