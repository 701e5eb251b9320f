/*
 * Wraps a native hardware compatibility setting of one byte array and builds its map through
 * ValueUtils.bytesMap, using the field name without its trailing underscore as key.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"hardware_compatiblity_version_"})
public final class CHardwareCompatibilityStringSettingPayloadOut extends Structure {
    public CByteArray hardware_compatiblity_version_;

    public CHardwareCompatibilityStringSettingPayloadOut(Pointer pointer) {
        super(pointer);
        // The read copies native bytes into the field at once, so the pointer must be valid when
        // constructing.
        read();
    }

    public final Map<String, Object> toMap() {
        CByteArray cByteArray = this.hardware_compatiblity_version_;
        return ValueUtils.bytesMap(cByteArray == null ? null : cByteArray.asByteArray(), "hardware_compatiblity_version");
    }
}
