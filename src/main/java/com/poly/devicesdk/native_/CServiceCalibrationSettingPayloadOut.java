/*
 * Maps a native struct of service id, 16-bit characteristic and calibration bytes onto Java
 * fields, then exposes them as a three-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SubscribeToServicesCommandServiceId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UShort;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * This order fixes the memory offsets JNA reads from, so it must match the native declaration.
 */
@Structure.FieldOrder({"service_id_", "characteristic_", "calibration_data_"})
public final class CServiceCalibrationSettingPayloadOut extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray calibration_data_;
  
  public CServiceCalibrationSettingPayloadOut(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // Masking keeps only the low 16 bits, so the parsed UShort is never null; for example, an int
    // of 70000 becomes 4464.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    // The buffer is converted only when present; a null field yields a null map value.
    byte[] calibration_data = calibration_data_ != null ? calibration_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("calibration_data", calibration_data)
    );
    
  }
}
