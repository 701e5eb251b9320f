/*
 * Reads a native command struct of an int id code and a byte gain and builds a two-entry map. The
 * id is decoded by AncMicGainInMemoryCommandId's companion from, and the gain becomes an unsigned
 * byte.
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

@Structure.FieldOrder({"id_", "gain_"})
public final class CAncMicGainMemoryCommandPayloadIn extends Structure {
    public int id_;
    public byte gain_;

    public CAncMicGainMemoryCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // gain_ passes through fromNativeUnsignedByte and the 0xFF mask, so a result of -6 prints
        // as "250" and toUByteOrNull gives 250.
        return MapsKt.mapOf(
                new Pair(
                        "id",
                        AncMicGainInMemoryCommandId.Companion.from(id_)
                ),
                new Pair(
                        "gain",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(gain_)
                         & 0xFF))
                )
        );
    }
}
