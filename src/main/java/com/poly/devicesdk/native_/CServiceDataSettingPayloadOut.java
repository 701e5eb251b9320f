/*
 * Maps a native struct of service id, 16-bit characteristic and service data bytes onto Java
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
 * JNA reads fields at offsets computed from this order, so reordering it misaligns every value.
 */
@Structure.FieldOrder({"service_id_", "characteristic_", "service_data_"})
public final class CServiceDataSettingPayloadOut extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray service_data_;
  
  public CServiceDataSettingPayloadOut(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // The 0xFFFF mask keeps the value in 0..65535 (an int of 70000 becomes 4464), so
    // toUShortOrNull cannot return null.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    // The buffer converts to bytes only when the field is non-null; otherwise the map holds null.
    byte[] service_data = service_data_ != null ? service_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("service_data", service_data)
    );
    
  }
}
