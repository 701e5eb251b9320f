/*
 * Reads a one-byte native event payload and exposes its enable flag as a boolean in a single-entry
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;

import java.util.Collections;

import java.util.Map;

@com.sun.jna.Structure.FieldOrder(value = {"enable_"})
public final class CChargerShippingModeEventPayloadOut extends com.sun.jna.Structure {

  public CChargerShippingModeEventPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public byte enable_ = (byte)0;
  
  public final Map<String, Object> toMap() {
    // The flag is true only when the byte equals 1; 0 and every other value give false.
    return (Collections.singletonMap("enable", enable_ == 1));
  }
}
