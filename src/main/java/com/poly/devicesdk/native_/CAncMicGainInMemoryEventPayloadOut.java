/*
 * Reads a native event struct of two nested CByteArray fields into a two-entry map. The whole id_
 * array object goes to AncMicGainInMemoryCommandId's companion from, while gain_ is unwrapped to a
 * byte array, or null when gain_ is null.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "gain_"})
public final class CAncMicGainInMemoryEventPayloadOut extends Structure {
    public CByteArray id_;
    public CByteArray gain_;

    public CAncMicGainInMemoryEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "id",
                        AncMicGainInMemoryCommandId.Companion.from(id_)
                ),
                new Pair(
                        "gain",
                        gain_ == null
                                ? null
                                : gain_.asByteArray()
                )
        );
    }
}
