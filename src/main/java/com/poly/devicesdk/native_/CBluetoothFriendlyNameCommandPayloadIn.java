/*
 * Reads a native friendly-name command payload and exposes the name bytes, decoded as UTF-8, under
 * the key "name".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@FieldOrder("name_")
public final class CBluetoothFriendlyNameCommandPayloadIn extends Structure {

    public CByteArray name_;

    @SuppressWarnings("unused")
    public CBluetoothFriendlyNameCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null name_, or a null array from asByteArray, yields a null entry. Malformed UTF-8
        // bytes decode to replacement characters instead of raising an error.
        byte[] bytes = name_ != null ? name_.asByteArray() : null;
        return Collections.singletonMap(
                "name", bytes != null ? new String(bytes, Charsets.UTF_8) : null);
    }
}
