/*
 * Reads a native struct of an int feature id, a short characteristic and a CByteArray of
 * configuration data, and converts them into a three-entry map keyed "feature_id",
 * "characteristic" and "configuration_data".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ApplicationConfigurationCommandFeatureId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The listed order sets the native offsets: int, then short, then the array field, with JNA
 * inserting any alignment padding.
 */
@Structure.FieldOrder({
        "feature_id_",
        "characteristic_",
        "configuration_data_"
})
public final class CApplicationConfigurationCommandPayloadIn extends Structure {
    public int feature_id_;
    public short characteristic_;
    public CByteArray configuration_data_;

    public CApplicationConfigurationCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking to 16 bits lets toUShortOrNull always succeed; a helper result of -2 gives
        // 65534.
        return MapsKt.mapOf(
                new Pair(
                        "feature_id",
                        ApplicationConfigurationCommandFeatureId.Companion.from(feature_id_)),
                new Pair(
                        "characteristic",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF))),
                new Pair(
                        "configuration_data",
                        configuration_data_ != null ? configuration_data_.asByteArray() : null));
    }
}
