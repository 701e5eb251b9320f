/*
 * Reads a native command of two bytes through JNA and turns each into a boolean, returned in a
 * two-entry map under first_value and second_value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"first_value_", "second_value_"})
public final class CTwoBooleansCommandPayloadIn extends Structure {
public byte first_value_;
public byte second_value_;

  public CTwoBooleansCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

// data: first_value (1 bytes)
// data: second_value (1 bytes)
  public final Map<String, Object> toMap() {
    // Each byte is compared with 1 on its own; bytes 1 and 2 give true and false.
    var first_valueValue = (first_value_ == 1);
    var second_valueValue = (second_value_ == 1);

    return MapsKt.mapOf(
      new Pair<>("first_value", first_valueValue),
      new Pair<>("second_value", second_valueValue)
    );
  }
}
