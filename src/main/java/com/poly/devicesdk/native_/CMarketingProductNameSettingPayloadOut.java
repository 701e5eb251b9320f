/*
 * Reads a native setting payload holding one short array and exposes it, converted with asString,
 * as a single-entry map keyed "marketing_product_name".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("marketing_product_name_")
public final class CMarketingProductNameSettingPayloadOut extends Structure {
    public CShortArray marketing_product_name_;

    public CMarketingProductNameSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // singletonMap accepts a null value, so an unset field gives a null entry rather than an
        // exception.
        return Collections.singletonMap("marketing_product_name", marketing_product_name_ != null ? marketing_product_name_.asString() : null);
    }
}
