/*
 * Reads a one-field native command payload at the given pointer and exposes its earbud selector as
 * a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ChargeCommsTestCommandEarbud;
import com.sun.jna.Pointer;

import java.util.Collections;

import java.util.Map;

@com.sun.jna.Structure.FieldOrder(value = {"earbud_"})
public final class CChargeCommsTestCommandPayloadIn extends com.sun.jna.Structure {

  public CChargeCommsTestCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }
  
  public int earbud_ = (int)0;
  
  public final Map<String, Object> toMap() {
    // The returned map is immutable and holds exactly one entry, whatever the lookup yields for
    // the raw value.
    ChargeCommsTestCommandEarbud.Companion companion = ChargeCommsTestCommandEarbud.Companion;
    // The raw int goes through the enum companion's from.
    return (Collections.singletonMap("earbud", companion.from(earbud_)));
  }
}
