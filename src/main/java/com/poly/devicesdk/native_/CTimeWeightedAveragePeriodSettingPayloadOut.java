/*
 * Maps a one-byte native struct at a pointer and exposes its twa field as an unsigned byte in a
 * map keyed "twa".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"twa_"})
public final class CTimeWeightedAveragePeriodSettingPayloadOut extends Structure {
    public byte twa_;

    public CTimeWeightedAveragePeriodSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        // read() copies the single byte from native memory into twa_ immediately.
        read();
    }

    public final Map<String, Object> toMap() {
        // For example a stored byte of -128 is masked to 128, turned into "128" and parsed as
        // UByte 128; every masked value 0..255 parses.
        return ValueUtils.mapOfUnsignedByte("twa", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(twa_) & 0xFF)));
    }
}
