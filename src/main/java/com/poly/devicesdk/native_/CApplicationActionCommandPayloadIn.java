/*
 * Reads a native struct of an int application id, a short action and a CByteArray of operating
 * data, and converts them into an ordered map: the id as an enum, the action as an unsigned short,
 * the data as a byte array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ActionCommandApplicationId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "application_id_",
        "action_",
        "operating_data_"
})
public final class CApplicationActionCommandPayloadIn extends Structure {
    public int application_id_;
    public short action_;
    public CByteArray operating_data_;

    public CApplicationActionCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFFFF mask keeps the action in 0..65535, so toUShortOrNull parses it; a helper
        // result of -1 becomes 65535. A null operating_data_ becomes a null value.
        return MapsKt.mapOf(
                new Pair(
                        "application_id",
                        ActionCommandApplicationId.Companion.from(application_id_)),
                new Pair(
                        "action",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(action_) & 0xFFFF))),
                new Pair(
                        "operating_data",
                        operating_data_ != null ? operating_data_.asByteArray() : null));
    }
}
