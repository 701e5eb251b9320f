/*
 * Reads a native analog input result, a format int followed by a value int, into a map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingFormat;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"format_", "value_"})
public final class CReadAnalogInputSettingPayloadOut extends Structure {
    public int format_;
    public int value_;

    public CReadAnalogInputSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Only format goes through an enum conversion; value is passed on as the raw Integer.
        return MapsKt.mapOf(new Pair("format", ReadAnalogInputSettingFormat.Companion.from(format_)), new Pair("value", value_));
    }
}
