/*
 * Reads a native event payload holding one unsigned 16-bit charge termination current and hands it
 * to ValueUtils as a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"charge_terminate_current_"})
public final class CChargeTerminateCurrentEventPayloadOut extends com.sun.jna.Structure {

  public CChargeTerminateCurrentEventPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public short charge_terminate_current_ = (short)0;
  
  public final Map<String, Object> toMap() {
    // Masking with 0xFFFF turns a negative short into its unsigned value, for example
    // (short)-32768 into 32768, before it is parsed as UShort.
    short chargeTerminateCurrent = DeviceSdkTypesKt.fromNativeUnsignedShort(charge_terminate_current_);
    return (ValueUtils.mapOfUnsignedShort("charge_terminate_current", UStringsKt.toUShortOrNull(Integer.toString(chargeTerminateCurrent & 0xFFFF))));
  }
}
