/*
 * Binds a one-byte native event payload through JNA, reads it at construction, and reports it as a
 * one-entry map keyed "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "enable_",
})
public final class CA2DpModeEventPayloadOut extends Structure {
  public byte enable_;

  public CA2DpModeEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // The test is an exact match, so any byte other than 1 reads as false.
    return Collections.singletonMap("enable",enable_ == 1);
  }
}
