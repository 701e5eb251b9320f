/*
 * Reads a native DSP status event payload of five 16-bit fields and puts each into a map under its
 * field name.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Field order defines the native offsets; the message id comes first, then the four parameters.
 */
@FieldOrder({
        "message_id_",
        "parameter_a_",
        "parameter_b_",
        "parameter_c_",
        "parameter_d_"
})
public final class CBluetoothDspStatusEventPayloadOut extends Structure {

    public short message_id_;

    public short parameter_a_;

    public short parameter_b_;

    public short parameter_c_;

    public short parameter_d_;

    @SuppressWarnings("unused")
    public CBluetoothDspStatusEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Values are boxed as signed Shorts, not converted to unsigned types, so a native 0x8000
        // appears as -32768.
        return MapsKt.mapOf(
                new Pair("message_id", message_id_),
                new Pair("parameter_a", parameter_a_),
                new Pair("parameter_b", parameter_b_),
                new Pair("parameter_c", parameter_c_),
                new Pair("parameter_d", parameter_d_)
        );
    }
}
