/*
 * Reads a native event of two CShortArray strings at construction and converts each with asString
 * into a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"first_value_", "second_value_"})
public final class CTwoStringsEventPayloadOut extends Structure {
public CShortArray first_value_;
public CShortArray second_value_;

  public CTwoStringsEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // Each field is checked for null separately, so one missing string does not blank the other.
    var first_valueValue = first_value_ != null ? first_value_.asString() : null;
    var second_valueValue = second_value_ != null ? second_value_.asString() : null;

    return MapsKt.mapOf(
      new Pair<>("first_value", first_valueValue),
      new Pair<>("second_value", second_valueValue)
    );
  }
}
