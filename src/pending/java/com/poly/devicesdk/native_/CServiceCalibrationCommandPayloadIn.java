package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SubscribeToServicesCommandServiceId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import core.NamedValue;
import core.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * JNA derives field offsets from this order, so reordering or renaming shifts every later field.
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
    // The Java short is signed: a native 65535 reads as -1, hence fromNativeUnsignedShort.
    UnsignedShortValue characteristic = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_));
    // A null calibration_data_ gives a null map value instead of throwing.
    byte[] calibration_data = calibration_data_ != null ? calibration_data_.asByteArray() : null;
    return PairsToMap.I(
        new NamedValue("service_id", service_id),
        new NamedValue("characteristic", characteristic),
        new NamedValue("calibration_data", calibration_data)
    );
    
  }
}
