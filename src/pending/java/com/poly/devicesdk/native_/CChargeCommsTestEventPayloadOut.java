package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;

@com.sun.jna.Structure.FieldOrder(value = {"earbud_", "status_"})
public final class CChargeCommsTestEventPayloadOut extends com.sun.jna.Structure {

  public CChargeCommsTestEventPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public byte earbud_ = (byte)0;
  
  public byte status_ = (byte)0;
  
  public final Map<String, Object> toMap() {
    // Java bytes are signed, so a device value of 200 is held as -56 and is converted before being
    // wrapped as unsigned.
    NamedValue earbud = new NamedValue("earbud", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(earbud_)));
    NamedValue status = new NamedValue("status", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(status_)));
    return (PairsToMap.fromPairs(earbud, status));
  }
}
