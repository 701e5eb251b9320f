/*
 * Reads a DFU transfer size stored as a native int and returns it as a Kotlin UInt under "value".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@FieldOrder({"value_"})
public final class CDfuTransferSizeSettingPayloadOut extends Structure {
    public int value_;

    public CDfuTransferSizeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Integer.toUnsignedString reads the bits as unsigned, so -1 becomes "4294967295", which
        // toUIntOrNull accepts as UInt.MAX_VALUE rather than a negative size.
        return MapsKt.mapOf(new Pair("value",
            UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(value_)))));
    }
}
