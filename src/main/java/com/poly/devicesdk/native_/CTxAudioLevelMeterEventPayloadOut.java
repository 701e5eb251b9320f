/*
 * Reads a one-byte native audio-level-meter event at construction and returns its enable byte as a
 * boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CTxAudioLevelMeterEventPayloadOut extends Structure {
public byte enable_;

  public CTxAudioLevelMeterEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

// data: enable (1 bytes)
  public final Map<String, Object> toMap() {
    // A byte of 1 gives true; 0 or 2 gives false.
    return Collections.singletonMap("enable", enable_ == 1);
  }
}
