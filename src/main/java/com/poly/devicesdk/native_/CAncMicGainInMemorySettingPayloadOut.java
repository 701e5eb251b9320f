/*
 * Turns a native setting struct with two nested CByteArray fields into a map: id_ is handed, as
 * the CByteArray object itself, to AncMicGainInMemoryCommandId's companion from, and gain_ is
 * converted with asByteArray.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "gain_"})
public final class CAncMicGainInMemorySettingPayloadOut extends Structure {
    public CByteArray id_;
    public CByteArray gain_;

    public CAncMicGainInMemorySettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Entries keep the order id, then gain, since Kotlin's mapOf preserves insertion order.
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
