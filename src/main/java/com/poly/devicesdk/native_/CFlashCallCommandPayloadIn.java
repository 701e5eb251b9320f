/*
 * Reads a native flash-call command as a raw int through JNA and returns a one-entry map holding
 * FlashCallCommandValue.Companion.from applied to that int.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.FlashCallCommandValue;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("value_")
public final class CFlashCallCommandPayloadIn extends Structure {

  public int value_;

  public CFlashCallCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("value", FlashCallCommandValue.Companion.from(value_));
  }

}
