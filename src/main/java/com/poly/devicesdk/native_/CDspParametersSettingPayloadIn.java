/*
 * Reads the codec, volatile flag and parameter index of a DSP parameters setting request from
 * native memory. It returns them as a three-entry map with the codec as an enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"codec_", "store_is_volatile_", "parameter_index_"})
public final class CDspParametersSettingPayloadIn extends Structure {

    public int codec_;
    // Only a stored 1 becomes true in toMap, so 2 or 255 read as false.
    public byte store_is_volatile_;
    // Mapped as a signed Short, so native values above 32767 show as negative numbers.
    public short parameter_index_;

    public CDspParametersSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        return MapsKt.mapOf(
                new Pair("codec", AudioStatusEventCodec.Companion.from(codec_)),
                new Pair("store_is_volatile", store_is_volatile_ == 1),
                new Pair("parameter_index", parameter_index_)
        );
    }
}
