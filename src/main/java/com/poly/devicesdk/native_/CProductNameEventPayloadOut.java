/*
 * Converts a native event payload's short-array product name into a single "product_name" string
 * entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"product_name_"})
public final class CProductNameEventPayloadOut extends Structure {
    public CShortArray product_name_;

    public CProductNameEventPayloadOut(final Pointer p) {
        super(p);
        // The field is filled from native memory here, before toMap.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return Collections.singletonMap(
                "product_name", this.product_name_ == null ? null : this.product_name_.asString()
        );
    }
}
