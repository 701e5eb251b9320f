package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

/**
 * Single 16-bit field. Its width and order must match the native event struct.
 */
@Structure.FieldOrder({
    "partition_number_"
})
public final class CTargetPartitionEventPayloadOut extends Structure {

    public short partition_number_;

    public CTargetPartitionEventPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // The signed short is passed through fromNativeUnsignedShort first, because a native
        // 0xFFFF would otherwise show up as -1.
        return ValueUtils.mapOfUnsignedShort("partition_number", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(partition_number_) & 0xFFFF)));
    }
}
