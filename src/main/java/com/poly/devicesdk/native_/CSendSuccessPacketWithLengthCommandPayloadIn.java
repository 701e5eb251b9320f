/*
 * Reads one 16-bit packet length from a native struct at a JNA pointer and returns it as a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"packet_length_"})
public final class CSendSuccessPacketWithLengthCommandPayloadIn extends Structure {
  public short packet_length_;
  
  public CSendSuccessPacketWithLengthCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Boxed as a signed Short, so raw values above 32767 come out negative.
    Short packet_length = packet_length_;
    return MapsKt.mapOf(new Pair("packet_length", packet_length));
    
  }
}
