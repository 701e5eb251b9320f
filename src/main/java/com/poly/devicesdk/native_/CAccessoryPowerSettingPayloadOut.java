/*
 * Binds two override flag bytes and two int setting codes through JNA, reads them at construction,
 * and exposes a four-entry map of Booleans and command enums.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AccessoryPowerCommandMux;
import com.poly.devicesdk.enum_.AccessoryPowerCommandSupply;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Because bytes and ints alternate, JNA's offset and padding calculation depends on this exact
 * order and on the types matching the native struct.
 */
@Structure.FieldOrder({
  "supply_override_",
  "supply_setting_",
  "mux_override_",
  "mux_setting_",
})
public final class CAccessoryPowerSettingPayloadOut extends Structure {
  public byte supply_override_;
  public int supply_setting_;
  public byte mux_override_;
  public int mux_setting_;

  public CAccessoryPowerSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    return MapsKt.mapOf(
      new Pair("supply_override",supply_override_ == 1),
      new Pair("supply_setting",AccessoryPowerCommandSupply.Companion.from(supply_setting_)),
      new Pair("mux_override",mux_override_ == 1),
      new Pair("mux_setting",AccessoryPowerCommandMux.Companion.from(mux_setting_))
    );
  }
}
