/*
 * Binds a one-byte native setting payload through JNA, copies it in at construction, and exposes
 * it as a one-entry "enable" map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "enable_",
})
public final class CA2DpModeSettingPayloadOut extends Structure {
  public byte enable_;

  public CA2DpModeSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // Byte 1 maps to true; every other value, including 2, maps to false.
    return Collections.singletonMap("enable",enable_ == 1);
  }
}
