/*
 * Reads a native command payload carrying one unsigned 16-bit charge termination current and
 * returns it as a single-entry map built by ValueUtils.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"charge_terminate_current_"})
public final class CChargeTerminateCurrentCommandPayloadIn extends com.sun.jna.Structure {

  public CChargeTerminateCurrentCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }
  
  public short charge_terminate_current_ = (short)0;
  
  public final Map<String, Object> toMap() {
    // The mask below widens this short without its sign, so (short)-1 becomes 65535 and parses as
    // UShort 65535 rather than null.
    short chargeTerminateCurrent = DeviceSdkTypesKt.fromNativeUnsignedShort(charge_terminate_current_);
    return (ValueUtils.mapOfUnsignedShort("charge_terminate_current", UStringsKt.toUShortOrNull(Integer.toString(chargeTerminateCurrent & 0xFFFF))));
  }
}
