/*
 * Reads a native struct with one short-array field and exposes it as a single-entry map keyed
 * "hal_generic".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"hal_generic_"})
public final class CHalGenericSettingPayloadOut extends Structure {
    public CShortArray hal_generic_;

    public CHalGenericSettingPayloadOut(Pointer pointer) {
        // Maps onto existing native memory, so the pointer must reference a live struct, since
        // read() copies from it at once.
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CShortArray cShortArray = this.hal_generic_;
        // A null array pointer yields a null value under the key rather than an empty array.
        return Collections.singletonMap("hal_generic", cShortArray == null ? null : cShortArray.asShortArray());
    }
}
