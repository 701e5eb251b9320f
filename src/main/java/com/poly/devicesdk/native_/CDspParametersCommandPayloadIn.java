/*
 * Reads a DSP parameters command record from native memory: a codec code, a volatile-store flag, a
 * parameter index and a short-array payload. It turns them into a four-entry map, with the codec
 * converted to an enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"codec_", "store_is_volatile_", "parameter_index_", "payload_"})
public final class CDspParametersCommandPayloadIn extends Structure {

    public int codec_;
    // Only the exact value 1 maps to true in toMap; 0, 2 or any other byte maps to false.
    public byte store_is_volatile_;
    // Put in the map as a signed Short with no unsigned conversion, so a native 0xFFFF appears as
    // -1.
    public short parameter_index_;
    public CShortArray payload_;

    public CDspParametersCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        return MapsKt.mapOf(
                new Pair("codec", AudioStatusEventCodec.Companion.from(codec_)),
                new Pair("store_is_volatile", store_is_volatile_ == 1),
                new Pair("parameter_index", parameter_index_),
                new Pair("payload", (payload_ == null) ? null : payload_.asShortArray())
        );
    }
}
