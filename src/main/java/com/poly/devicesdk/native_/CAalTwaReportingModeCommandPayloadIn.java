/*
 * Binds a one-byte native command payload through JNA, reads it at construction, and exposes it as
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
public final class CAalTwaReportingModeCommandPayloadIn extends Structure {
  public byte enable_;

  public CAalTwaReportingModeCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // The flag is true only when the byte is exactly 1; any other value gives false.
    return Collections.singletonMap("enable",enable_ == 1);
  }
}
