/*
 * Reads a native setting payload holding one unsigned 16-bit charge termination current and
 * exposes it as a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"charge_terminate_current_"})
public final class CChargeTerminateCurrentSettingPayloadOut extends com.sun.jna.Structure {

  public CChargeTerminateCurrentSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public short charge_terminate_current_ = (short)0;
  
  public final Map<String, Object> toMap() {
    // The mask below keeps every value in the UShort range, so (short)-2 becomes 65534 and the
    // parse never returns null.
    short chargeTerminateCurrent = DeviceSdkTypesKt.fromNativeUnsignedShort(charge_terminate_current_);
    return (ValueUtils.mapOfUnsignedShort("charge_terminate_current", UStringsKt.toUShortOrNull(Integer.toString(chargeTerminateCurrent & 0xFFFF))));
  }
}
