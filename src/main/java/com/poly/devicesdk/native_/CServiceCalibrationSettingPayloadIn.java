/*
 * Reads a native struct of service id and 16-bit characteristic from a JNA pointer and converts it
 * into a two-entry map.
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
 * JNA lays fields out in this order, so it must match the native struct exactly.
 */
@Structure.FieldOrder({"service_id_", "characteristic_"})
public final class CServiceCalibrationSettingPayloadIn extends Structure {
  public int service_id_;
  public short characteristic_;
  
  public CServiceCalibrationSettingPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // The 0xFFFF mask bounds the value to 0..65535, so toUShortOrNull always succeeds; an int of
    // -1 yields 65535.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic)
    );
    
  }
}
