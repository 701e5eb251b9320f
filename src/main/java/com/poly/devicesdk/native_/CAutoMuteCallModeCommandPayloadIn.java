/*
 * Reads the auto-mute command byte from native memory in the constructor and returns it from toMap
 * as a boolean that is true only for 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_mute_call_"})
public final class CAutoMuteCallModeCommandPayloadIn extends Structure {
  public byte auto_mute_call_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_mute_call", this.auto_mute_call_ == 1);
  }

  public CAutoMuteCallModeCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
