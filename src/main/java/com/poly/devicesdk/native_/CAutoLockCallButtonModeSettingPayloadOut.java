/*
 * Setting form of the call-button auto-lock flag; the byte field filled by read() maps to true for
 * 1 and to false for 0 or any other value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_lock_call_button_"})
public final class CAutoLockCallButtonModeSettingPayloadOut extends Structure {
  public byte auto_lock_call_button_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_lock_call_button", this.auto_lock_call_button_ == 1);
  }

  public CAutoLockCallButtonModeSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
