/*
 * Reads a native friendly-name event payload and returns its name, decoded from bytes as UTF-8, in
 * a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@FieldOrder("name_")
public final class CBluetoothFriendlyNameEventPayloadOut extends Structure {

    public CByteArray name_;

    @SuppressWarnings("unused")
    public CBluetoothFriendlyNameEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null name_ or a null byte array gives a null value. Invalid UTF-8 sequences are
        // replaced by U+FFFD rather than rejected.
        byte[] bytes = name_ != null ? name_.asByteArray() : null;
        return Collections.singletonMap(
                "name", bytes != null ? new String(bytes, Charsets.UTF_8) : null);
    }
}
