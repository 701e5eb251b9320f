/*
 * Reads a native slider-selection event payload with two ints and maps them to a state enum and a
 * mode enum. The mode uses the same CustomButtonCommandMode type as the custom-button payloads.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomButtonCommandMode;
import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"state_", "mode_"})
public final class CCustomSliderSelectionEventPayloadOut extends Structure {
  public int state_;
  public int mode_;

  public CCustomSliderSelectionEventPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // Both ints go to their enum helpers without a range check; the map keeps the order of the
    // pairs given here.
    return MapsKt.mapOf(
        new Pair("state", CustomSliderSelectionCommandState.Companion.from(state_)),
        new Pair("mode", CustomButtonCommandMode.Companion.from(mode_)));
  }
}
