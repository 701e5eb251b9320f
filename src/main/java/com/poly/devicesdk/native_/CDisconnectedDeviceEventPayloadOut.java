/*
 * Reads a disconnected-device event carrying one native byte address and reports it as an unsigned
 * byte under "address" through ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"address_"})
public final class CDisconnectedDeviceEventPayloadOut extends Structure {
    public byte address_;

    public CDisconnectedDeviceEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFF mask keeps the address in 0 to 255; for example, an int -128 masks to 128, so
        // toUByteOrNull never returns null.
        return ValueUtils.mapOfUnsignedByte("address",
            UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(address_) & 0xFF)));
    }
}
