/*
 * Wraps a native hardware revision setting and turns its short-array version field into a string
 * in a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"hw_version_string_"})
public final class CHardwareRevisionStringSettingPayloadOut extends Structure {
    public CShortArray hw_version_string_;

    public CHardwareRevisionStringSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CShortArray cShortArray = this.hw_version_string_;
        // A null hw_version_string_ gives a null value; the returned map is immutable.
        return Collections.singletonMap("hw_version_string", cShortArray == null ? null : cShortArray.asString());
    }
}
