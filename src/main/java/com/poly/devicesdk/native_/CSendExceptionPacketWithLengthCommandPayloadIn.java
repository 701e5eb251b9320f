/*
 * Reads one 16-bit packet length from a native struct at a JNA pointer and exposes it as a
 * one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"packet_length_"})
public final class CSendExceptionPacketWithLengthCommandPayloadIn extends Structure {
  public short packet_length_;
  
  public CSendExceptionPacketWithLengthCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Kept as a signed Short, so a raw 40000 would read as -25536.
    Short packet_length = packet_length_;
    return MapsKt.mapOf(new Pair("packet_length", packet_length));
    
  }
}
