/*
 * Binds a one-byte native command payload through JNA, reads it when constructed, and reports it
 * as a one-entry map keyed "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "enable_",
})
public final class CAalAcousticIncidentReportingModeCommandPayloadIn extends Structure {
  public byte enable_;

  public CAalAcousticIncidentReportingModeCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // The comparison is exact: byte 1 is true, and 0, 2 or any other value is false.
    return Collections.singletonMap("enable",enable_ == 1);
  }
}
