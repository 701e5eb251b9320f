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
 * The field order must mirror the native layout because JNA derives offsets from it.
 */
@Structure.FieldOrder({"service_id_", "characteristic_"})
public final class CServiceDataSettingPayloadIn extends Structure {
  public int service_id_;
  public short characteristic_;
  
  public CServiceDataSettingPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // Keeping only the low 16 bits holds the string within UShort range, so the result is never
    // null; for example, an int of -2 gives 65534.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic)
    );
    
  }
}
