/*
 * Binds two override flag bytes and two int setting codes through JNA, reads them at construction,
 * and exposes a four-entry map. Each flag becomes a Boolean, and each setting is converted through
 * the same enum companions that the command payload uses.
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
 * JNA derives offsets and alignment padding from this order and the field types, so the byte/int
 * interleaving must mirror the native struct exactly.
 */
@Structure.FieldOrder({
  "supply_override_",
  "supply_setting_",
  "mux_override_",
  "mux_setting_",
})
public final class CAccessoryPowerEventPayloadOut extends Structure {
  public byte supply_override_;
  public int supply_setting_;
  public byte mux_override_;
  public int mux_setting_;

  public CAccessoryPowerEventPayloadOut(Pointer p) {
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
