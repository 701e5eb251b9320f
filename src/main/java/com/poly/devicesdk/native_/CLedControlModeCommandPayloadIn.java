/*
 * Reads a native control mode command at a given pointer, an id int, a color int and a control
 * byte, and returns them as an ordered three-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.LedStatusGenericSettingColor;
import com.poly.devicesdk.enum_.LedStatusGenericSettingId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Native order is id, color, control regardless of the declaration order below, and JNA alignment
 * may add padding after the trailing byte.
 */
@Structure.FieldOrder({ "led_id_", "color_", "control_" })
public final class CLedControlModeCommandPayloadIn extends Structure {
    public int color_;
    public byte control_;
    public int led_id_;

    public CLedControlModeCommandPayloadIn(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("led_id", LedStatusGenericSettingId.Companion.from(led_id_)),
                new Pair("color", LedStatusGenericSettingColor.Companion.from(color_)),
                new Pair("control", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(control_) & 0xFF)))
        );
    }
}
