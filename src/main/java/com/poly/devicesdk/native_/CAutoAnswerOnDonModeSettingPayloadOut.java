/*
 * Setting variant of the answer-on-don flag; a stored byte of 1 maps to true, while 0 or any other
 * value such as -1 maps to false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("answer_on_don_")
public final class CAutoAnswerOnDonModeSettingPayloadOut extends Structure {
  public byte answer_on_don_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("answer_on_don", this.answer_on_don_ == 1);
  }

  public CAutoAnswerOnDonModeSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
