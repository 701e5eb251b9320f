/*
 * Wraps a native command payload with one short-array product name and turns it into a
 * "product_name" string entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"product_name_"})
public final class CProductNameTestEngineeringCommandPayloadIn extends Structure {
    public CShortArray product_name_;

    public CProductNameTestEngineeringCommandPayloadIn(final Pointer p) {
        super(p);
        // Reading at construction means the map reflects native memory as of this point.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return Collections.singletonMap(
                "product_name", this.product_name_ == null ? null : this.product_name_.asString()
        );
    }
}
