/*
 * Maps a native struct of service id, 16-bit characteristic and calibration bytes onto Java fields
 * and converts it into a three-entry map.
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
 * Field order must match the native layout, because JNA computes offsets from this list, so
 * reordering misreads every field.
 */
@Structure.FieldOrder({"service_id_", "characteristic_", "calibration_data_"})
public final class CServiceCalibrationCommandPayloadIn extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray calibration_data_;
  
  public CServiceCalibrationCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // The 0xFFFF mask keeps the value in 0..65535 (an int of -1 becomes 65535), so the UShort
    // parse never yields null.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    byte[] calibration_data = calibration_data_ != null ? calibration_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("calibration_data", calibration_data)
    );
    
  }
}
