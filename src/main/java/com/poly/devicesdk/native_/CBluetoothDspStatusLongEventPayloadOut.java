/*
 * Reads a native long DSP status event payload, made of a key address and a short-array parameter,
 * and exposes both in a map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({
        "key_addr_",
        "key_parameter_"
})
public final class CBluetoothDspStatusLongEventPayloadOut extends Structure {

    public short key_addr_;

    public CShortArray key_parameter_;

    @SuppressWarnings("unused")
    public CBluetoothDspStatusLongEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // key_addr_ stays a signed Short. A null key_parameter_ produces a null entry rather than
        // calling asShortArray.
        return MapsKt.mapOf(
                new Pair("key_addr", key_addr_),
                new Pair("key_parameter", key_parameter_ != null ? key_parameter_.asShortArray() : null)
        );
    }
}
