/*
 * Binds a one-byte native command payload through JNA, reads it at construction, and reports it as
 * a one-entry map keyed "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "enable_",
})
public final class CA2DpModeCommandPayloadIn extends Structure {
  public byte enable_;

  public CA2DpModeCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // Only the byte 1 gives true; 0, 2 or -1 all give false.
    return Collections.singletonMap("enable",enable_ == 1);
  }
}
