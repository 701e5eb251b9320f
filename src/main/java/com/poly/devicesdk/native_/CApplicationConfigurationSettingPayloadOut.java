/*
 * Reads a native payload of feature id, characteristic and configuration bytes from the pointer,
 * then toMap returns the three values under fixed keys, decoding the first two like the input
 * payload.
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
 * The field order must match the native struct layout, since read() fills fields by offset in this
 * order.
 */
@Structure.FieldOrder({"feature_id_", "characteristic_", "configuration_data_"})
public final class CApplicationConfigurationSettingPayloadOut extends Structure {
  public int feature_id_;

  public short characteristic_;

  // If this field is null, toMap puts a null configuration_data entry rather than throwing.
  public CByteArray configuration_data_;

  public Map<String, Object> toMap() {
    return MapsKt.mapOf(new Pair("feature_id",
        ApplicationConfigurationCommandFeatureId.Companion.from(this.feature_id_)), new Pair("characteristic",
        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.characteristic_) & 0xFFFF))),
        new Pair("configuration_data", this.configuration_data_ != null ? this.configuration_data_.asByteArray() :
        null));
  }

  public CApplicationConfigurationSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
