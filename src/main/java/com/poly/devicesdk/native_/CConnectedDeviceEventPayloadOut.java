/*
 * Reads one address byte from a native connected-device event and returns it as an unsigned byte
 * in a map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder("address_")
public final class CConnectedDeviceEventPayloadOut extends Structure {
    public byte address_;

    public CConnectedDeviceEventPayloadOut(Pointer bytes) {
        super(bytes);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Masking to 0–255 before the decimal round trip turns a raw -1 into 255 instead of a
        // negative value.
        return ValueUtils.mapOfUnsignedByte("address", UStringsKt.toUByteOrNull(Integer.toString(
                DeviceSdkTypesKt.fromNativeUnsignedByte(this.address_) & 0xFF))
        );
    }
}
