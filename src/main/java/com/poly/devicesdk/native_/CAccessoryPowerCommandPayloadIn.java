/*
 * Binds two native int codes through JNA, reads them at construction, and maps each to its enum
 * through the companion's from, giving a two-entry map keyed "supply" and "mux".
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
 * JNA places the fields in this order, so it must match the native struct's layout.
 */
@Structure.FieldOrder({
  "supply_",
  "mux_",
})
public final class CAccessoryPowerCommandPayloadIn extends Structure {
  public int supply_;
  public int mux_;

  public CAccessoryPowerCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // The raw ints are passed straight to the enum lookups with no range check here.
    return MapsKt.mapOf(
      new Pair("supply",AccessoryPowerCommandSupply.Companion.from(supply_)),
      new Pair("mux",AccessoryPowerCommandMux.Companion.from(mux_))
    );
  }
}
