/*
 * Maps a native setting payload into a Java map: the constructor copies native memory into the
 * fields, and toMap decodes both fields into typed values.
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

@Structure.FieldOrder({"feature_id_", "characteristic_"})
public final class CApplicationConfigurationSettingPayloadIn extends Structure {
  public int feature_id_;

  public short characteristic_;

  public Map<String, Object> toMap() {
    // The 0xFFFF mask keeps the characteristic within 0..65535, so a raw short of -1 yields 65535
    // and the string always parses as a UShort.
    return MapsKt.mapOf(new Pair("feature_id",
        ApplicationConfigurationCommandFeatureId.Companion.from(this.feature_id_)),
        new Pair("characteristic",
        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.characteristic_) & 0xFFFF))));
  }

  public CApplicationConfigurationSettingPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
