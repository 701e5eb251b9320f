/*
 * Reads the music EQ index carried by an event from native memory and returns it, as an unsigned
 * byte, through ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"music_eq_index_"})
public final class CDspMusicEqEventPayloadOut extends Structure {

    public byte music_eq_index_;

    public CDspMusicEqEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // Masking with 0xFF means the parse never fails; for example, a helper result of -2 gives
        // "254" and UByte 254.
        return ValueUtils.mapOfUnsignedByte("music_eq_index", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(music_eq_index_) & 0xFF)));
    }
}
