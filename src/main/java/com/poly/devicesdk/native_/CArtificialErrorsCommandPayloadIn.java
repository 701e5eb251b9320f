/*
 * Reads a single native error id at the given pointer and exposes it as a one-entry map holding
 * the value decoded by ArtificialErrorsCommandErrorId.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ArtificialErrorsCommandErrorId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"error_id_"})
public final class CArtificialErrorsCommandPayloadIn extends Structure {
  public int error_id_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("error_id", ArtificialErrorsCommandErrorId.Companion.from(this.error_id_));
  }

  public CArtificialErrorsCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
