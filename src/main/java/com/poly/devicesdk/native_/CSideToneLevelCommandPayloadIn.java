/*
 * Reads a native side-tone level command payload, a single int code, from the pointer at
 * construction and exposes it as a one-entry "level" map decoded through SideToneSettingLevel.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SideToneSettingLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"level_"})
public final class CSideToneLevelCommandPayloadIn extends Structure {

  public int level_;

  public CSideToneLevelCommandPayloadIn(final Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("level", SideToneSettingLevel.Companion.from(level_));
  }
}
