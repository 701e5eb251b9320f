/*
 * Reads a one-short native struct at a pointer and reports the partition as an unsigned short in a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "partition_",
})
public final class CPartitionExtendedInformationSettingPayloadIn extends Structure {
    public short partition_;

    public CPartitionExtendedInformationSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        var fromNativeValue = DeviceSdkTypesKt.fromNativeUnsignedShort(partition_);
        // The 0xFFFF mask maps the signed short onto 0..65535 before parsing, so short -1 is
        // reported as UShort 65535 rather than null.
        return ValueUtils.mapOfUnsignedShort("partition", UStringsKt.toUShortOrNull(Integer.toString(fromNativeValue & 0xFFFF)));
    }
}
