package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ApplicationConfigurationCommandFeatureId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;
import op.x_2;

import app.collections.a0_2;

/**
 * Layout is an int, a 2-byte short, then the data field; reordering or resizing any of them shifts
 * every later offset.
 */
@Structure.FieldOrder({
        "feature_id_",
        "characteristic_",
        "configuration_data_"
})
public final class CApplicationConfigurationCommandPayloadIn extends Structure {
    public int feature_id_;
    public short characteristic_;
    // toMap stores null under configuration_data when this field is null, instead of calling
    // asByteArray().
    public CByteArray configuration_data_;

    public CApplicationConfigurationCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return a0_2.I(
                new j(
                        "feature_id",
                        ApplicationConfigurationCommandFeatureId.Companion.from(feature_id_)),
                new j(
                        "characteristic",
                        new x_2(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_))),
                new j(
                        "configuration_data",
                        configuration_data_ != null ? configuration_data_.asByteArray() : null));
    }
}
