/*
 * Reads a four-byte native mode integer through JNA and converts it with
 * TransparencyCommandMode.Companion.from into a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.TransparencyCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CTransparencyModeCommandPayloadIn extends Structure {
// A Java int, so JNA lays the native field out as 32 bits.
public int mode_;

  public CTransparencyModeCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("mode", TransparencyCommandMode.Companion.from(mode_));
  }
}
