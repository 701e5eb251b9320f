/*
 * Reads a native struct of service id, 16-bit characteristic and a service data buffer at a JNA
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

@Structure.FieldOrder({"service_id_", "characteristic_", "service_data_"})
public final class CServiceDataEventPayloadOut extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray service_data_;
  
  // The constructor binds to existing native memory and copies it in at once, so fields reflect
  // that memory only as of this call.
  public CServiceDataEventPayloadOut(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // The 0xFFFF mask bounds the value to 0..65535, so the UShort parse never returns null; an int
    // of -1 gives 65535.
    UShort characteristic = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF));
    // A null buffer field maps to null, not an empty array.
    byte[] service_data = service_data_ != null ? service_data_.asByteArray() : null;
    return MapsKt.mapOf(
        new Pair("service_id", service_id),
        new Pair("characteristic", characteristic),
        new Pair("service_data", service_data)
    );
    
  }
}
