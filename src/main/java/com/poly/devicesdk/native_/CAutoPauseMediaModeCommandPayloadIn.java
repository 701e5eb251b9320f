/*
 * Reads the auto-pause-media command byte at construction and exposes it from toMap as one boolean
 * entry, true only when the byte is 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_pause_media_"})
public final class CAutoPauseMediaModeCommandPayloadIn extends Structure {
  public byte auto_pause_media_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_pause_media", this.auto_pause_media_ == 1);
  }

  public CAutoPauseMediaModeCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
