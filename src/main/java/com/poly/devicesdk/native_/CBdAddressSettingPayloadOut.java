/*
 * Reads a native struct holding one byte-array field and hands its contents to ValueUtils.bytesMap
 * under the key "bd_address".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"bd_address_"})
public final class CBdAddressSettingPayloadOut extends Structure {
    public CByteArray bd_address_;

    public CBdAddressSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CByteArray cByteArray = this.bd_address_;
        // A null bd_address_ passes null to bytesMap instead of dereferencing it.
        return ValueUtils.bytesMap(cByteArray != null ? cByteArray.asByteArray() : null, "bd_address");
    }
}
