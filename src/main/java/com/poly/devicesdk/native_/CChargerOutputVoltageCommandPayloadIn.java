/*
 * Reads a native command payload pairing a charger type with an unsigned 16-bit output voltage.
 * toMap decodes the type through the enum companion and returns both values, type first, in an
 * ordered map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.OutputVoltageCommandChargerType;
import com.sun.jna.Pointer;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The int type comes before the short voltage here; changing the order would misplace both fields
 * relative to the native struct.
 */
@com.sun.jna.Structure.FieldOrder(value = {"charger_type_", "voltage_"})
public final class CChargerOutputVoltageCommandPayloadIn extends com.sun.jna.Structure {

  public CChargerOutputVoltageCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }
  
  public int charger_type_ = (int)0;
  
  public short voltage_ = (short)0;
  
  public final Map<String, Object> toMap() {
    OutputVoltageCommandChargerType.Companion companion = OutputVoltageCommandChargerType.Companion;
    Pair chargerType = new Pair("charger_type", companion.from(charger_type_));
    // The 0xFFFF mask drops the sign, so a voltage read as (short)-1 appears as UShort 65535.
    Pair voltage = new Pair("voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_) & 0xFFFF)));
    return (MapsKt.mapOf(chargerType, voltage));
  }
}
