/*
 * Reads the answer-on-don flag byte from native memory in the constructor; toMap reports true only
 * when that byte equals exactly 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("answer_on_don_")
public final class CAutoAnswerOnDonModeCommandPayloadIn extends Structure {
  public byte answer_on_don_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("answer_on_don", this.answer_on_don_ == 1);
  }

  public CAutoAnswerOnDonModeCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
