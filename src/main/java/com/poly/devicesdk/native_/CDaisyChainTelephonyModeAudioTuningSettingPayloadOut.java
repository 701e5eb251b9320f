/*
 * Reads a native payload of a byte type and a 16-bit value, both unsigned, and exposes them as a
 * two-entry map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA lays fields out in this annotation order with platform alignment, so padding may sit between
 * the byte and the short.
 */
@Structure.FieldOrder({"type_", "value_"})
public final class CDaisyChainTelephonyModeAudioTuningSettingPayloadOut extends Structure {
    public byte type_;
    public short value_;

    public CDaisyChainTelephonyModeAudioTuningSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.type_) & 0xFF))), new Pair("value", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.value_) & 0xFFFF))));
    }
}
