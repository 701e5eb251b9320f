/*
 * Maps a native struct of service id, 16-bit characteristic and configuration bytes onto Java
 * fields and converts them into a three-entry map.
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
 * JNA derives offsets from this list, so it must mirror the native field order.
 */
@Structure.FieldOrder({"service_id_", "characteristic_", "configuration_data_"})
public final class CServicesConfigurationSettingPayloadOut extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray configuration_data_;
  
  public CServicesConfigurationSettingPayloadOut(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // The 0xFFFF mask keeps the value in 0..65535, so the UShort parse never yields null; an int
    // of -1 becomes 65535.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    // A null buffer field yields a null value rather than an empty array.
    byte[] configuration_data = configuration_data_ != null ? configuration_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("configuration_data", configuration_data)
    );
    
  }
}
