/*
 * Reads a native DSP message command payload of five 16-bit fields and exposes each one under its
 * name in a map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * JNA lays out the five shorts in this declared order.
 */
@FieldOrder({
        "message_id_",
        "parameter_a_",
        "parameter_b_",
        "parameter_c_",
        "parameter_d_"
})
public final class CBluetoothDspSendMessageCommandPayloadIn extends Structure {

    public short message_id_;

    public short parameter_a_;

    public short parameter_b_;

    public short parameter_c_;

    public short parameter_d_;

    @SuppressWarnings("unused")
    public CBluetoothDspSendMessageCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Unlike the offset payloads, these values stay signed boxed Shorts with no unsigned
        // conversion, so a native 0xFFFF reads as -1.
        return MapsKt.mapOf(
                new Pair("message_id", message_id_),
                new Pair("parameter_a", parameter_a_),
                new Pair("parameter_b", parameter_b_),
                new Pair("parameter_c", parameter_c_),
                new Pair("parameter_d", parameter_d_)
        );
    }
}
