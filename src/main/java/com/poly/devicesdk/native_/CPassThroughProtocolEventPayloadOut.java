/*
 * Reads a native struct holding a short protocol id and a byte-array payload, and returns a map
 * with the id as an unsigned short and the raw bytes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "protocol_id_",
        "data_",
})
public final class CPassThroughProtocolEventPayloadOut extends Structure {
    public short protocol_id_;
    public CByteArray data_;

    public CPassThroughProtocolEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Unlike the command payload's int enum, protocol_id_ here is a short reported
        // numerically. It is masked below, so short -1 becomes UShort 65535.
        var fromNativeProtocolIdValue = DeviceSdkTypesKt.fromNativeUnsignedShort(protocol_id_);
        // When data_ is null, the map holds null under "data".
        final byte[] data =
                data_ == null
                        ? null
                        : data_.asByteArray();
        return MapsKt.mapOf(
                new Pair("protocol_id", UStringsKt.toUShortOrNull(Integer.toString(fromNativeProtocolIdValue & 0xFFFF))),
                new Pair("data", data)
        );
    }
}
