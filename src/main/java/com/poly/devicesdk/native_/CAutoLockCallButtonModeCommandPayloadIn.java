/*
 * Reads the call-button auto-lock command byte at construction; toMap gives a single boolean
 * entry, true only for byte value 1, so 0 and 2 both read false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_lock_call_button_"})
public final class CAutoLockCallButtonModeCommandPayloadIn extends Structure {
  public byte auto_lock_call_button_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_lock_call_button", this.auto_lock_call_button_ == 1);
  }

  public CAutoLockCallButtonModeCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
