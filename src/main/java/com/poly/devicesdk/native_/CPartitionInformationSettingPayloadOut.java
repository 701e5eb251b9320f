/*
 * Reads a four-field native partition record at a pointer and converts it into a map. The three
 * short fields become unsigned shorts, and partition_id is resolved through
 * InformationSettingPartitionId.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.InformationSettingPartitionId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * JNA computes field offsets and padding from this order, so it must mirror the native layout.
 * Moving partition_id_ would shift where every following short is read.
 */
@Structure.FieldOrder({
        "partition_",
        "partition_id_",
        "version_",
        "partition_number_",
})
public final class CPartitionInformationSettingPayloadOut extends Structure {
    public short partition_;
    public int partition_id_;
    public short version_;
    public short partition_number_;

    public CPartitionInformationSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    // Each short field is masked with 0xFFFF before parsing, so a raw -1 in version_ or
    // partition_number_ appears as UShort 65535. partition_id_ is passed to the enum companion as
    // the raw int.
    public final Map<String, Object> toMap() {
        var fromNativePartitionValue = DeviceSdkTypesKt.fromNativeUnsignedShort(partition_);
        var fromNativeVersionValue = DeviceSdkTypesKt.fromNativeUnsignedShort(version_);
        var fromNativePartitionNumberValue = DeviceSdkTypesKt.fromNativeUnsignedShort(partition_number_);
        return MapsKt.mapOf(
                new Pair("partition", UStringsKt.toUShortOrNull(Integer.toString(fromNativePartitionValue & 0xFFFF))),
                new Pair("partition_id", InformationSettingPartitionId.Companion.from(partition_id_)),
                new Pair("version", UStringsKt.toUShortOrNull(Integer.toString(fromNativeVersionValue & 0xFFFF))),
                new Pair("partition_number", UStringsKt.toUShortOrNull(Integer.toString(fromNativePartitionNumberValue & 0xFFFF)))
        );
    }
}
