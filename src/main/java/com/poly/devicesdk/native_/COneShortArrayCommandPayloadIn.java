/*
 * Reads a native struct holding one CShortArray and returns its asShortArray result under the key
 * value, or null when the member is null.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "value_" })
public final class COneShortArrayCommandPayloadIn extends Structure {
    public CShortArray value_;

    public COneShortArrayCommandPayloadIn(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        // Collections.singletonMap accepts a null value, so a missing array still yields a
        // one-entry map.
        return Collections.singletonMap("value", value_ != null ? value_.asShortArray() : null);
    }
}
