/*
 * Reads a native struct of an int feature id, a short action and two CByteArray fields, operating
 * and result data, and turns them into a four-entry map in declaration order.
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
        "action_",
        "operating_data_",
        "result_data_"
})
public final class CApplicationActionEventPayloadOut extends Structure {
    public int feature_id_;
    public short action_;
    // Either byte-array field may be null; toMap then stores null instead of calling asByteArray.
    public CByteArray operating_data_;
    public CByteArray result_data_;

    public CApplicationActionEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The action is masked to 0..65535 before parsing, so a helper result of -32768 reports as
        // 32768.
        return MapsKt.mapOf(
                new Pair(
                        "feature_id",
                        ApplicationConfigurationCommandFeatureId.Companion.from(feature_id_)),
                new Pair(
                        "action",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(action_) & 0xFFFF))),
                new Pair(
                        "operating_data",
                        operating_data_ != null ? operating_data_.asByteArray() : null),
                new Pair(
                        "result_data",
                        result_data_ != null ? result_data_.asByteArray() : null));
    }
}
