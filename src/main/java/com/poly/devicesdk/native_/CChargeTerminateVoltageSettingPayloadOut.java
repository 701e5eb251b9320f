/*
 * Reads a native setting payload holding one unsigned 16-bit charge termination voltage and
 * exposes it as a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"charge_terminate_voltage_"})
public final class CChargeTerminateVoltageSettingPayloadOut extends com.sun.jna.Structure {

  public CChargeTerminateVoltageSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public short charge_terminate_voltage_ = (short)0;
  
  public final Map<String, Object> toMap() {
    // The mask below keeps every value inside the UShort range, so (short)-1 gives 65535 and the
    // parse never yields null.
    short chargeTerminateVoltage = DeviceSdkTypesKt.fromNativeUnsignedShort(charge_terminate_voltage_);
    return (ValueUtils.mapOfUnsignedShort("charge_terminate_voltage", UStringsKt.toUShortOrNull(Integer.toString(chargeTerminateVoltage & 0xFFFF))));
  }
}
