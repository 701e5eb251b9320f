/*
 * Setting form of the auto-mute flag: the byte filled by read() maps to true when it equals 1, and
 * to false for 0, -1 or anything else.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_mute_call_"})
public final class CAutoMuteCallModeSettingPayloadOut extends Structure {
  public byte auto_mute_call_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_mute_call", this.auto_mute_call_ == 1);
  }

  public CAutoMuteCallModeSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
