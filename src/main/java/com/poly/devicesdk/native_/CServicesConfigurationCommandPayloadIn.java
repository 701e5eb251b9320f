/*
 * Reads a native struct of service id, 16-bit characteristic and configuration bytes at a JNA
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

/**
 * JNA computes memory offsets from this list, so the order must match the native struct or every
 * field is misread.
 */
@Structure.FieldOrder({"service_id_", "characteristic_", "configuration_data_"})
public final class CServicesConfigurationCommandPayloadIn extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray configuration_data_;
  
  public CServicesConfigurationCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // Masking to 16 bits keeps the decimal string parseable as a UShort, so the result is never
    // null; an int of -1 yields 65535.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    // A null buffer field becomes a null map value rather than an empty array.
    byte[] configuration_data = configuration_data_ != null ? configuration_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("configuration_data", configuration_data)
    );
    
  }
}
