/*
 * Reads one 16-bit millisecond value from a native struct at a JNA pointer and returns it as a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"milliseconds_"})
public final class CSendDeviceDetachedEventCommandPayloadIn extends Structure {
  public short milliseconds_;
  
  public CSendDeviceDetachedEventCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Boxed as a signed Short, so a raw 40000 reads as -25536.
    Short milliseconds = milliseconds_;
    return MapsKt.mapOf(new Pair("milliseconds", milliseconds));
    
  }
}
