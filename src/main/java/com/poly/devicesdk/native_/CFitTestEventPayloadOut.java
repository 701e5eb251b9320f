/*
 * Reads the native left and right fit-test results as two ints through JNA and maps each one
 * through FitTestEventLeftResult.Companion.from under the keys left_result and right_result.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.enum_.FitTestEventLeftResult;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * This order sets the native offsets, so swapping the entries would exchange the left and right
 * results.
 */
@Structure.FieldOrder(
  {
    "left_result_",
    "right_result_"
  }
)
public final class CFitTestEventPayloadOut extends Structure {

  public int left_result_;
  public int right_result_;

  public CFitTestEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return MapsKt.mapOf(
      new Pair<>("left_result", FitTestEventLeftResult.Companion.from(left_result_)),
      new Pair<>("right_result", FitTestEventLeftResult.Companion.from(right_result_))
    );
  }

}
