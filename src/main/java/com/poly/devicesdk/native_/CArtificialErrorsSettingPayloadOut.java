/*
 * Wraps a native payload holding two byte arrays, error ids and error iterations, and returns them
 * as a two-entry map after read() fills the fields.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"error_ids_", "error_iterations_"})
public final class CArtificialErrorsSettingPayloadOut extends Structure {
  public CByteArray error_ids_;

  public CByteArray error_iterations_;

  public Map<String, Object> toMap() {
    // Each array is converted on its own, so one null field gives a null entry without affecting
    // the other.
    return MapsKt.mapOf(new Pair("error_ids",
        this.error_ids_ != null ? this.error_ids_.asByteArray() : null),
        new Pair("error_iterations", this.error_iterations_ != null ? this.error_iterations_.asByteArray() :
        null));
  }

  public CArtificialErrorsSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
