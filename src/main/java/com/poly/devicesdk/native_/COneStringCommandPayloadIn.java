/*
 * Reads a native struct whose one member is a CShortArray and returns that array's asString result
 * under the key value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "value_" })
public final class COneStringCommandPayloadIn extends Structure {
    public CShortArray value_;

    public COneStringCommandPayloadIn(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null member maps to a null value, which singletonMap allows.
        return Collections.singletonMap("value", value_ != null ? value_.asString() : null);
    }
}
