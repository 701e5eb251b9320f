package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

/**
 * Holds one 16-bit partition number read via JNA. The layout order must match the native struct.
 */
@Structure.FieldOrder({
    "partition_number_"
})
public final class CTargetPartitionSettingPayloadOut extends Structure {

    public short partition_number_;

    public CTargetPartitionSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Values above 32767 arrive as negative Java shorts, which is why fromNativeUnsignedShort
        // precedes UShort.
        return ValueUtils.mapOfUnsignedShort("partition_number", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(partition_number_) & 0xFFFF)));
    }
}
