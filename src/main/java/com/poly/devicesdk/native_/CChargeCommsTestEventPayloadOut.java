/*
 * Reads a native charge comms test event made of two unsigned bytes and returns them, earbud first
 * and status second, as UByte values in an ordered map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"earbud_", "status_"})
public final class CChargeCommsTestEventPayloadOut extends com.sun.jna.Structure {

  public CChargeCommsTestEventPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public byte earbud_ = (byte)0;
  
  public byte status_ = (byte)0;
  
  public final Map<String, Object> toMap() {
    // Masking with 0xFF keeps the value unsigned, so (byte)-56 becomes 200 and parses as UByte
    // 200; a result of null cannot occur.
    Pair earbud = new Pair("earbud", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(earbud_) & 0xFF)));
    Pair status = new Pair("status", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(status_) & 0xFF)));
    return (MapsKt.mapOf(earbud, status));
  }
}
