/*
 * Reads a native long DSP message command payload, made of a message id and a byte-array
 * parameter, and exposes both in a map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({
        "message_id_",
        "parameter_"
})
public final class CBluetoothDspSendMessageLongCommandPayloadIn extends Structure {

    public short message_id_;

    public CByteArray parameter_;

    @SuppressWarnings("unused")
    public CBluetoothDspSendMessageLongCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The id stays a signed Short. A null parameter_ maps to null instead of calling
        // asByteArray.
        return MapsKt.mapOf(
                new Pair("message_id", message_id_),
                new Pair("parameter", parameter_ != null ? parameter_.asByteArray() : null)
        );
    }
}
