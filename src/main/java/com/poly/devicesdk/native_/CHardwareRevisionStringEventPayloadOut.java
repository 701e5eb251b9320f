/*
 * Snapshots a native hardware revision event and returns its short-array field, decoded by
 * asString, as the only map entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"hw_version_string_"})
public final class CHardwareRevisionStringEventPayloadOut extends Structure {
    public CShortArray hw_version_string_;

    public CHardwareRevisionStringEventPayloadOut(Pointer pointer) {
        super(pointer);
        // read() copies native memory now; later changes on the native side show up only after
        // another read().
        read();
    }

    public final Map<String, Object> toMap() {
        CShortArray cShortArray = this.hw_version_string_;
        return Collections.singletonMap("hw_version_string", cShortArray == null ? null : cShortArray.asString());
    }
}
