/*
 * Reads a one-byte native release flag through JNA and exposes it as a one-entry map, where only
 * the byte value 1 means true.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("is_release_")
public final class CFirmwareTypeSettingPayloadOut extends Structure {

  public byte is_release_;

  public CFirmwareTypeSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("is_release", is_release_ == 1);
  }

}
