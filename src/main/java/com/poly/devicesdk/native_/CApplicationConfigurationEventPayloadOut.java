/*
 * Reads the same int feature id, short characteristic and CByteArray layout as the configuration
 * command payload through JNA, and returns them as a map with the id converted by
 * ApplicationConfigurationCommandFeatureId.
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

@Structure.FieldOrder({
        "feature_id_",
        "characteristic_",
        "configuration_data_"
})
public final class CApplicationConfigurationEventPayloadOut extends Structure {
    public int feature_id_;
    public short characteristic_;
    public CByteArray configuration_data_;

    public CApplicationConfigurationEventPayloadOut(Pointer pointer) {
        super(pointer);
        // read() fills the fields once; a later change in native memory is not reflected until
        // read() is called again.
        read();
    }

    public final Map<String, Object> toMap() {
        // A null configuration_data_ is kept as a null entry, and the characteristic is masked to
        // 0..65535 before parsing.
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
