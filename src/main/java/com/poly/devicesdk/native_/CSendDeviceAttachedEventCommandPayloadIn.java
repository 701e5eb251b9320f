/*
 * Reads a native struct holding one 16-bit millisecond count from a JNA pointer and exposes it as
 * a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"milliseconds_"})
public final class CSendDeviceAttachedEventCommandPayloadIn extends Structure {
  public short milliseconds_;
  
  public CSendDeviceAttachedEventCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Kept signed, so raw values above 32767 appear negative.
    Short milliseconds = milliseconds_;
    return MapsKt.mapOf(new Pair("milliseconds", milliseconds));
    
  }
}
