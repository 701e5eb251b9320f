/*
 * Reads a native hardware revision command whose single field is a short array and exposes it as
 * text under "hw_version_string" via asString.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"hw_version_string_"})
public final class CHardwareRevisionStringCommandPayloadIn extends Structure {
    public CShortArray hw_version_string_;

    public CHardwareRevisionStringCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CShortArray cShortArray = this.hw_version_string_;
        // A null array pointer maps to a null string; the singleton map cannot be modified by
        // callers.
        return Collections.singletonMap("hw_version_string", cShortArray == null ? null : cShortArray.asString());
    }
}
