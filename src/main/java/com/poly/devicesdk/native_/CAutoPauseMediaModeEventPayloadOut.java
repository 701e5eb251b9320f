/*
 * Event form of the auto-pause-media flag; the constructor copies one native byte and toMap
 * reports it as true for 1 and false otherwise.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_pause_media_"})
public final class CAutoPauseMediaModeEventPayloadOut extends Structure {
  public byte auto_pause_media_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_pause_media", this.auto_pause_media_ == 1);
  }

  public CAutoPauseMediaModeEventPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
