/*
 * Reads a manufacturer name held as a native CShortArray and returns it as text under name.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"name_"})
public final class CManufacturerSettingPayloadOut extends Structure {
    public CShortArray name_;

    public CManufacturerSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        final CShortArray name_ = this.name_;
        // If name_ was not filled, the map holds null for name instead of a string.
        final String name = name_ != null ? name_.asString() : null;
        return Collections.singletonMap("name", name);
    }
}
