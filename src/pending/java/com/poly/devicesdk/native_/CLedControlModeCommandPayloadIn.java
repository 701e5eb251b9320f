package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.LedStatusGenericSettingColor;
import com.poly.devicesdk.enum_.LedStatusGenericSettingId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedByteValue;

import app.collections.PairsToMap;

/**
 * Native order is led_id, color, control: two ints then one byte. The Java declaration order below
 * does not matter.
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
        // Only control stays numeric, converted as unsigned; id and color become enum values.
        return PairsToMap.of(
                new NamedValue("led_id", LedStatusGenericSettingId.Companion.from(led_id_)),
                new NamedValue("color", LedStatusGenericSettingColor.Companion.from(color_)),
                new NamedValue("control", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(control_)))
        );
    }
}
