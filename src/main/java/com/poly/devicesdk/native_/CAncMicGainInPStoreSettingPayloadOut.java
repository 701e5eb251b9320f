/*
 * Exposes a native setting struct holding two nested byte arrays, id and gain, as a map of raw
 * byte arrays.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "gain_"})
public final class CAncMicGainInPStoreSettingPayloadOut extends Structure {
    public CByteArray id_;
    public CByteArray gain_;

    public CAncMicGainInPStoreSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // mapOf keeps id before gain; either value is null when its CByteArray field is null, and
        // otherwise the asByteArray result.
        return MapsKt.mapOf(
                new Pair(
                        "id",
                        id_ == null
                                ? null
                                : id_.asByteArray()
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
