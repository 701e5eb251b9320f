/*
 * Maps a native struct of an int id followed by a byte gain, read through JNA, onto a Java map
 * keyed "id" and "gain", with the id converted by AncMicGainInMemoryCommandId.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "id_",
        "gain_"
})
public final class CAncMicGainPStoreCommandPayloadIn extends Structure {
    public int id_;
    public byte gain_;

    public CAncMicGainPStoreCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFF keeps the gain in 0..255, so toUByteOrNull always parses it; a helper
        // result of -56 becomes 200.
        return MapsKt.mapOf(
                new Pair(
                        "id",
                        AncMicGainInMemoryCommandId.Companion.from(id_)),
                new Pair(
                        "gain",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(gain_) & 0xFF))));
    }
}
