/*
 * Reads a native command payload holding one unsigned 16-bit charge termination voltage and
 * returns it as a single-entry map from ValueUtils.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"charge_terminate_voltage_"})
public final class CChargeTerminateVoltageCommandPayloadIn extends com.sun.jna.Structure {

  public CChargeTerminateVoltageCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }
  
  public short charge_terminate_voltage_ = (short)0;
  
  public final Map<String, Object> toMap() {
    // The mask below widens this short without its sign, so (short)-1 becomes 65535 and parses as
    // UShort 65535 instead of failing.
    short chargeTerminateVoltage = DeviceSdkTypesKt.fromNativeUnsignedShort(charge_terminate_voltage_);
    return (ValueUtils.mapOfUnsignedShort("charge_terminate_voltage", UStringsKt.toUShortOrNull(Integer.toString(chargeTerminateVoltage & 0xFFFF))));
  }
}
