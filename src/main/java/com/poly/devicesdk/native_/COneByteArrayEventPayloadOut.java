/*
 * Reads a native struct holding one CByteArray and hands its bytes to ValueUtils.bytesMap under
 * the key value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({ "value_" })
public final class COneByteArrayEventPayloadOut extends Structure {
    public CByteArray value_;

    public COneByteArrayEventPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null member is passed on as null instead of being dereferenced.
        return ValueUtils.bytesMap(value_ != null ? value_.asByteArray() : null, "value");
    }
}
