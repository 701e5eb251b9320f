/*
 * Event variant of the answer-on-don flag: one byte read at construction, exposed by toMap as a
 * boolean that is true only for 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("answer_on_don_")
public final class CAutoAnswerOnDonModeEventPayloadOut extends Structure {
  public byte answer_on_don_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("answer_on_don", this.answer_on_don_ == 1);
  }

  public CAutoAnswerOnDonModeEventPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
