/*
 * Reads a native setting payload holding one short-array product name and maps it to a string
 * keyed "product_name".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"product_name_"})
public final class CProductNameSettingPayloadOut extends Structure {
    public CShortArray product_name_;

    public CProductNameSettingPayloadOut(final Pointer p) {
        super(p);
        // read() copies the native struct so the array field is set before toMap.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return Collections.singletonMap(
                "product_name", this.product_name_ == null ? null : this.product_name_.asString()
        );
    }
}
