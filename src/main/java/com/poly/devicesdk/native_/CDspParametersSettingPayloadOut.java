/*
 * Reads a DSP parameters setting reply from native memory, made up of codec, volatile flag,
 * parameter index and short payload. It maps these with the codec as an enum and the payload as a
 * short array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"codec_", "store_is_volatile_", "parameter_index_", "payload_"})
public final class CDspParametersSettingPayloadOut extends Structure {

    public int codec_;
    // Converted with == 1, so any value other than 1 becomes false in the map.
    public byte store_is_volatile_;
    public short parameter_index_;
    // When this field is null, the payload entry in the map is null instead of an asShortArray
    // result.
    public CShortArray payload_;

    public CDspParametersSettingPayloadOut(Pointer p) {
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
