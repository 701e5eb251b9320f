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
public final class CPartitionInformationSettingPayloadIn extends Structure {
    public short partition_;

    public CPartitionInformationSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        var fromNativeValue = DeviceSdkTypesKt.fromNativeUnsignedShort(partition_);
        // Masking with 0xFFFF lifts negative shorts into range first: short -32768 becomes "32768"
        // and parses to UShort 32768.
        return ValueUtils.mapOfUnsignedShort("partition", UStringsKt.toUShortOrNull(Integer.toString(fromNativeValue & 0xFFFF)));
    }
}
