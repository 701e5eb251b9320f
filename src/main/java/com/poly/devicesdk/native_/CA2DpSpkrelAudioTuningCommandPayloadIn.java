/*
 * Binds a native payload holding one short-array field through JNA, reads it at construction, and
 * exposes it as a one-entry map keyed "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "data_",
})
public final class CA2DpSpkrelAudioTuningCommandPayloadIn extends Structure {
  public CShortArray data_;

  public CA2DpSpkrelAudioTuningCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // A null data_ yields a null map value, which singletonMap accepts, instead of a failure.
    return Collections.singletonMap("data",data_ != null ? data_.asShortArray() : null);
  }
}
