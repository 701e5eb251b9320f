/*
 * Reads a native struct holding an int protocol id and a byte-array payload, and returns a map
 * with the id resolved through PassThroughCommandProtocolId plus the raw bytes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PassThroughCommandProtocolId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "protocol_id_",
        "data_",
})
public final class CPassThroughProtocolCommandPayloadIn extends Structure {
    public int protocol_id_;
    public CByteArray data_;

    public CPassThroughProtocolCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null data_ becomes a null "data" entry rather than an exception.
        final byte[] data =
                data_ == null
                        ? null
                        : data_.asByteArray();
        return MapsKt.mapOf(
                new Pair("protocol_id", PassThroughCommandProtocolId.Companion.from(protocol_id_)),
                new Pair("data", data)
        );
    }
}
