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
 * Field order fixes the native offsets; an int then a short, with JNA default alignment.
 */
@Structure.FieldOrder({"service_id_", "characteristic_"})
public final class CServiceCalibrationSettingPayloadIn extends Structure {
  public int service_id_;
  public short characteristic_;
  
  public CServiceCalibrationSettingPayloadIn(final Pointer p) {
    super(p);
    // Reads both fields from p at construction; without it toMap reports zeros.
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // Signed short: native values above 32767 read negative, e.g. 65535 as -1.
    UnsignedShortValue characteristic = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_));
    return PairsToMap.I(
        new NamedValue("service_id", service_id),
        new NamedValue("characteristic", characteristic)
    );
    
  }
}
