/*
 * Maps a native struct of service id, 16-bit characteristic and configuration bytes onto Java
 * fields, then converts it into a three-entry map.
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

@Structure.FieldOrder({"service_id_", "characteristic_", "configuration_data_"})
public final class CServicesConfigurationEventPayloadOut extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray configuration_data_;
  
  public CServicesConfigurationEventPayloadOut(final Pointer p) {
    super(p);
    // Copies native memory into the fields right away; toMap only sees what was read here.
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // The 0xFFFF mask bounds the value to 0..65535, so toUShortOrNull always succeeds; for
    // example, an int of -2 becomes 65534.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    // A null buffer field maps to null instead of being converted.
    byte[] configuration_data = configuration_data_ != null ? configuration_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("configuration_data", configuration_data)
    );
    
  }
}
