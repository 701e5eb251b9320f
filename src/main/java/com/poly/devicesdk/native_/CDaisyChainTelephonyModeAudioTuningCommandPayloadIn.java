/*
 * Reads a native payload of an enum type code and a 16-bit value, then exposes both as a two-entry
 * map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.DaisyChainTelephonyModeAudioTuningCommandType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"type_", "value_"})
public final class CDaisyChainTelephonyModeAudioTuningCommandPayloadIn extends Structure {
    public int type_;
    public short value_;

    public CDaisyChainTelephonyModeAudioTuningCommandPayloadIn(Pointer p) {
        super(p);
        // read() copies the native bytes at p into type_ and value_; without it toMap would only
        // see the default zeros.
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking to 0..65535 keeps the string parseable by toUShortOrNull, e.g. -1 becomes 65535.
        return MapsKt.mapOf(new Pair("type", DaisyChainTelephonyModeAudioTuningCommandType.Companion.from(this.type_)), new Pair("value", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.value_) & 0xFFFF))));
    }
}
