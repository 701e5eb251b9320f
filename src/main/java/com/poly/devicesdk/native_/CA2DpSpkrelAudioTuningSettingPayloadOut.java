/*
 * Binds a native setting payload holding one short-array field, reads it on construction, and
 * exposes the array as a one-entry map keyed "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "data_",
})
public final class CA2DpSpkrelAudioTuningSettingPayloadOut extends Structure {
  public CShortArray data_;

  public CA2DpSpkrelAudioTuningSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // When data_ is null the map still has the "data" key, holding null.
    return Collections.singletonMap("data",data_ != null ? data_.asShortArray() : null);
  }
}
