/*
 * Reads a native payload holding one byte-array field and passes its bytes to ValueUtils.bytesMap
 * with the key "coulomb_counter_data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"coulomb_counter_data_"})
public final class CCoulombCounterDiagEventPayloadOut extends Structure {
  public CByteArray coulomb_counter_data_;

  public CCoulombCounterDiagEventPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // When the nested array structure is null, null is passed instead of calling asByteArray; the
    // bytes come first and the key second.
    return ValueUtils.bytesMap(
        coulomb_counter_data_ != null ? coulomb_counter_data_.asByteArray() : null,
        "coulomb_counter_data");
  }
}
