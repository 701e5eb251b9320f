/*
 * Reads a one-byte native enable flag from a JNA pointer and exposes it as an immutable
 * single-entry map keyed "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CSetIdWriteModeCommandPayloadIn extends Structure {
  // Native boolean: 1 means enabled
  public byte enable_;
  
  public CSetIdWriteModeCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Only exactly 1 counts as true; a value of 2 gives false.
    boolean enable = enable_ == 1;
    return Collections.singletonMap("enable", enable);
    
  }
}
