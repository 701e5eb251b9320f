/*
 * Binds a one-byte native event payload through JNA, reads it at construction, and exposes it as
 * an "enable" map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "enable_",
})
public final class CAalTwaReportingModeEventPayloadOut extends Structure {
  public byte enable_;

  public CAalTwaReportingModeEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // A byte of 1 reads as true; 0, 2 and -1 all read as false.
    return Collections.singletonMap("enable",enable_ == 1);
  }
}
