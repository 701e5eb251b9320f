/*
 * Setting form of the auto-pause-media flag: a byte of 1 maps to true, while 0, 2 or -1 all map to
 * false in the returned map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_pause_media_"})
public final class CAutoPauseMediaModeSettingPayloadOut extends Structure {
  public byte auto_pause_media_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_pause_media", this.auto_pause_media_ == 1);
  }

  public CAutoPauseMediaModeSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
