/*
 * Reads a version payload of a release flag and three unsigned 16-bit version numbers into a
 * four-entry map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * Native order is the byte flag followed by three shorts, so with default alignment a padding byte
 * may follow release_or_dev_.
 */
@Structure.FieldOrder({"release_or_dev_", "major_version_", "minor_version_", "maintenance_version_"})
public final class CNornelinVersionSettingPayloadOut extends Structure {
    public short maintenance_version_;
    public short major_version_;
    public short minor_version_;
    public byte release_or_dev_;

    public CNornelinVersionSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // release_or_dev is true only for 1. Each version part is masked to 0..65535, e.g. a short
        // of -1 reports 65535.
        return MapsKt.mapOf(new Pair("release_or_dev", this.release_or_dev_ == 1), new Pair("major_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.major_version_) & 0xFFFF))), new Pair("minor_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.minor_version_) & 0xFFFF))), new Pair("maintenance_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.maintenance_version_) & 0xFFFF))));
    }
}
