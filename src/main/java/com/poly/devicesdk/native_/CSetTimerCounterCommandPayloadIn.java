/*
 * Reads a native timer command payload holding an 8-bit timer number and a 32-bit mode code at
 * construction, and turns it into an ordered two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SetCounterCommandTimerMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedByte;

@Structure.FieldOrder({"timer_number_", "timer_mode_"})
public final class CSetTimerCounterCommandPayloadIn extends Structure {

  public byte timer_number_;
  public int timer_mode_;

  public CSetTimerCounterCommandPayloadIn(final Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // The timer number is masked to 0..255 before its decimal text is parsed, so toUByteOrNull
    // always gets an in-range number; the mode code is decoded by SetCounterCommandTimerMode's
    // from.
    return MapsKt.mapOf(
      new Pair("timer_number", UStringsKt.toUByteOrNull(Integer.toString(fromNativeUnsignedByte(timer_number_) & 0xFF))),
      new Pair("timer_mode", SetCounterCommandTimerMode.Companion.from(timer_mode_))
    );
  }

}
