/*
 * Reads the one-byte music EQ index of a setting from native memory. It passes the index to
 * ValueUtils.mapOfUnsignedByte as an unsigned byte under the key music_eq_index.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"music_eq_index_"})
public final class CDspMusicEqSettingPayloadOut extends Structure {

    public byte music_eq_index_;

    public CDspMusicEqSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // After the 0xFF mask the decimal string always lies in 0..255, so the UByte handed over
        // is never null.
        return ValueUtils.mapOfUnsignedByte(
                "music_eq_index",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(music_eq_index_) & 0xFF))
        );
    }
}
