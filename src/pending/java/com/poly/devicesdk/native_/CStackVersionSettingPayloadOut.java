package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * JNA lays fields out in this order, with alignment padding after the byte. Reordering shifts
 * every offset.
 */
@Structure.FieldOrder({
    "version_", "manufacture_name_", "sub_version_"
})
public final class CStackVersionSettingPayloadOut extends Structure {

    public byte version_;
    public short manufacture_name_;
    public short sub_version_;

    public CStackVersionSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Java byte and short are signed, so a native 200 reads as -56. Each field goes through the
    // unsigned helpers first.
    public final Map<String, Object> toMap() {
        return PairsToMap.of(
                new NamedValue(
                        "version", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(version_))),
                new NamedValue(
                        "manufacture_name",
                        new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(manufacture_name_))),
                new NamedValue(
                        "sub_version",
                        new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(sub_version_))));
    }
}
