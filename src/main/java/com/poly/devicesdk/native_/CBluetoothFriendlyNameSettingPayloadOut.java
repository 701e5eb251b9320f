/*
 * Reads a native friendly-name setting payload and maps its UTF-8 name bytes to a string under the
 * key "name".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@FieldOrder("name_")
public final class CBluetoothFriendlyNameSettingPayloadOut extends Structure {

    public CByteArray name_;

    @SuppressWarnings("unused")
    public CBluetoothFriendlyNameSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The name is null when name_ or its byte array is null. Bad UTF-8 input becomes
        // replacement characters, not an exception.
        byte[] bytes = name_ != null ? name_.asByteArray() : null;
        return Collections.singletonMap(
                "name", bytes != null ? new String(bytes, Charsets.UTF_8) : null);
    }
}
