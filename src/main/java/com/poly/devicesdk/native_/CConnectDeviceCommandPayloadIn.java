/*
 * Reads a native connect-device command holding one byte-array field and hands its bytes to
 * ValueUtils.bytesMap under the key bd_address.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder("bd_address_")
public final class CConnectDeviceCommandPayloadIn extends Structure {
    public CByteArray bd_address_;

    public CConnectDeviceCommandPayloadIn(Pointer bytes) {
        super(bytes);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // A null field is passed on as null rather than dereferenced.
        CByteArray cByteArray = this.bd_address_;
        return ValueUtils.bytesMap(cByteArray != null ? cByteArray.asByteArray() : null, "bd_address");
    }
}
