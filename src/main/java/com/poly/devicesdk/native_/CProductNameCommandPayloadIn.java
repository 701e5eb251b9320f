/*
 * Reads a native struct holding one short-array product name and exposes it as a string under
 * "product_name_string".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"product_name_string_"})
public final class CProductNameCommandPayloadIn extends Structure {
    public CShortArray product_name_string_;

    public CProductNameCommandPayloadIn(final Pointer p) {
        super(p);
        // read() fills the array field from the pointer during construction.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return Collections.singletonMap(
                "product_name_string", this.product_name_string_ == null ? null : this.product_name_string_.asString()
        );
    }
}
