/*
 * Maps a one-byte native setting payload, read at construction, to a one-entry "enable" map; only
 * a byte of exactly 1 gives true, while 0, 2 or 255 give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CSetIdWriteModeSettingPayloadOut extends Structure {

  public byte enable_;

  public CSetIdWriteModeSettingPayloadOut(final Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("enable", enable_ == 1);
  }

}
