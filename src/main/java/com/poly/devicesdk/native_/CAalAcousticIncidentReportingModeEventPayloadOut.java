/*
 * Binds a one-byte native event payload through JNA, reads it when constructed, and reports it as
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
public final class CAalAcousticIncidentReportingModeEventPayloadOut extends Structure {
  public byte enable_;

  public CAalAcousticIncidentReportingModeEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // Only a stored byte of exactly 1 is reported as true; every other value is false.
    return Collections.singletonMap("enable",enable_ == 1);
  }
}
