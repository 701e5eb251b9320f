/*
 * Reads a one-short fast-charge current setting at construction and exposes it as an unsigned
 * short in a single-entry map, going through fromNativeUnsignedShort, a 16-bit mask, a decimal
 * string and toUShortOrNull.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder("charge_current_")
public final class CFastChargeCurrentSettingPayloadOut extends Structure {

    public short charge_current_;

    public CFastChargeCurrentSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return ValueUtils.mapOfUnsignedShort("charge_current", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(charge_current_) & 0xFFFF)));
    }

}
