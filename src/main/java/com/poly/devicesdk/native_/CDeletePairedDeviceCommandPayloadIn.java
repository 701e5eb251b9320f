/*
 * Reads a native payload holding a byte-array address and passes its bytes to ValueUtils.bytesMap
 * under "bd_address".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"bd_address_"})
public final class CDeletePairedDeviceCommandPayloadIn extends Structure {
    public CByteArray bd_address_;

    public CDeletePairedDeviceCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // When bd_address_ is null, null is passed to bytesMap instead of throwing.
        CByteArray cByteArray = this.bd_address_;
        return ValueUtils.bytesMap(cByteArray != null ? cByteArray.asByteArray() : null, "bd_address");
    }
}
