/*
 * Event form of the call-button auto-lock flag: the constructor copies one byte from native memory
 * and toMap reports it as true only when it is 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_lock_call_button_"})
public final class CAutoLockCallButtonModeEventPayloadOut extends Structure {
  public byte auto_lock_call_button_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_lock_call_button", this.auto_lock_call_button_ == 1);
  }

  public CAutoLockCallButtonModeEventPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
