/*
 * Reads a seven-field native partition description at a pointer and converts it into a map.
 * Partition, version and partition_number become unsigned shorts, mounted and size become unsigned
 * ints, and partition_id and type are resolved through their enum companions.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.InformationSettingPartitionId;
import com.poly.devicesdk.enum_.PartitionExtendedInformationSettingType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA derives each field's offset, including alignment padding between the shorts and ints, from
 * this order. It must therefore match the native struct exactly, since reordering misreads every
 * later field.
 */
@Structure.FieldOrder({
        "partition_",
        "partition_id_",
        "version_",
        "partition_number_",
        "mounted_",
        "size_",
        "type_",
})
public final class CPartitionExtendedInformationSettingPayloadOut extends Structure {
    public short partition_;
    public int partition_id_;
    public short version_;
    public short partition_number_;
    public int mounted_;
    public int size_;
    public int type_;

    public CPartitionExtendedInformationSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    // Each unsigned value passes through a fromNative helper and then either a 0xFFFF mask or
    // Integer.toUnsignedString. A size of int -1 is thus reported as UInt 4294967295, and a
    // version of short -1 as UShort 65535. partition_id_ and type_ go to their enum companions
    // unchanged.
    public final Map<String, Object> toMap() {
        var fromNativePartitionValue = DeviceSdkTypesKt.fromNativeUnsignedShort(partition_);
        var fromNativeVersionValue = DeviceSdkTypesKt.fromNativeUnsignedShort(version_);
        var fromNativePartitionNumberValue = DeviceSdkTypesKt.fromNativeUnsignedShort(partition_number_);
        var fromNativeMountedValue = DeviceSdkTypesKt.fromNativeUnsignedInt(mounted_);
        var fromNativeSizeValue = DeviceSdkTypesKt.fromNativeUnsignedInt(size_);
        return MapsKt.mapOf(
                new Pair("partition", UStringsKt.toUShortOrNull(Integer.toString(fromNativePartitionValue & 0xFFFF))),
                new Pair("partition_id", InformationSettingPartitionId.Companion.from(partition_id_)),
                new Pair("version", UStringsKt.toUShortOrNull(Integer.toString(fromNativeVersionValue & 0xFFFF))),
                new Pair("partition_number", UStringsKt.toUShortOrNull(Integer.toString(fromNativePartitionNumberValue & 0xFFFF))),
                new Pair("mounted", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeMountedValue))),
                new Pair("size", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeSizeValue))),
                new Pair("type", PartitionExtendedInformationSettingType.Companion.from(type_))
        );
    }
}
