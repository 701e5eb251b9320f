/*
 * Event form of the auto-mute flag; one byte read at construction becomes a single boolean entry,
 * with any value other than 1 read as false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_mute_call_"})
public final class CAutoMuteCallModeEventPayloadOut extends Structure {
  public byte auto_mute_call_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_mute_call", this.auto_mute_call_ == 1);
  }

  public CAutoMuteCallModeEventPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
