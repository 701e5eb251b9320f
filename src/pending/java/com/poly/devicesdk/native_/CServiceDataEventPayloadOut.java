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
 * JNA computes offsets from this order; reordering shifts service_data_ and breaks reads.
 */
@Structure.FieldOrder({"service_id_", "characteristic_", "service_data_"})
public final class CServiceDataEventPayloadOut extends Structure {
  public int service_id_;
  public short characteristic_;
  public CByteArray service_data_;
  
  public CServiceDataEventPayloadOut(final Pointer p) {
    super(p);
    // Copies native memory into all three fields; without it toMap reports defaults.
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    Object service_id = SubscribeToServicesCommandServiceId.Companion.from(service_id_);
    // Signed Java short: a native 65535 reads as -1 until converted.
    UnsignedShortValue characteristic = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_));
    // A null service_data_ gives a null "service_data" entry instead of throwing.
    byte[] service_data = service_data_ != null ? service_data_.asByteArray() : null;
    return PairsToMap.I(
        new NamedValue("service_id", service_id),
        new NamedValue("characteristic", characteristic),
        new NamedValue("service_data", service_data)
    );
    
  }
}
