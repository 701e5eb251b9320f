/*
 * Reads a native struct of service id, 16-bit characteristic and calibration bytes at a JNA
 * pointer and turns it into a three-entry map.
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

@Structure.FieldOrder({"service_id_", "characteristic_", "calibration_data_"})
public final class CServiceCalibrationEventPayloadOut extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray calibration_data_;
  
  public CServiceCalibrationEventPayloadOut(final Pointer p) {
    super(p);
    // Copies the native memory into the fields; without it toMap would see only default values.
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // Masking to 16 bits keeps the decimal string within UShort range, so parsing never returns
    // null; for example, an int of -2 masks to 65534.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    // A null buffer field maps to a null value rather than an empty array.
    byte[] calibration_data = calibration_data_ != null ? calibration_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("calibration_data", calibration_data)
    );
    
  }
}
