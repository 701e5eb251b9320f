/*
 * Reads a native int mode at the given pointer and maps it to a CustomButtonCommandMode value
 * under the key "mode".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomButtonCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCustomButtonEventPayloadOut extends Structure {
  public int mode_;

  public CCustomButtonEventPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // The raw int goes straight to CustomButtonCommandMode.Companion.from with no range check.
    return Collections.singletonMap("mode", CustomButtonCommandMode.Companion.from(mode_));
  }
}
