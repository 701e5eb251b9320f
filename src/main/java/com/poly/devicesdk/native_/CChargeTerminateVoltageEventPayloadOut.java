/*
 * Reads a native event payload holding one unsigned 16-bit charge termination voltage and passes
 * it to ValueUtils as a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"charge_terminate_voltage_"})
public final class CChargeTerminateVoltageEventPayloadOut extends com.sun.jna.Structure {

  public CChargeTerminateVoltageEventPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public short charge_terminate_voltage_ = (short)0;
  
  public final Map<String, Object> toMap() {
    // Masking with 0xFFFF turns a negative short into its unsigned value, for example (short)-100
    // into 65436, before it is parsed as UShort.
    short chargeTerminateVoltage = DeviceSdkTypesKt.fromNativeUnsignedShort(charge_terminate_voltage_);
    return (ValueUtils.mapOfUnsignedShort("charge_terminate_voltage", UStringsKt.toUShortOrNull(Integer.toString(chargeTerminateVoltage & 0xFFFF))));
  }
}
