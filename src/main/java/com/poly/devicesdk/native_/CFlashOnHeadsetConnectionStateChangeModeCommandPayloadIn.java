/*
 * Reads a one-byte native enable flag for flashing on headset connection changes through JNA into
 * a one-entry map, where only byte 1 means true.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("enable_")
public final class CFlashOnHeadsetConnectionStateChangeModeCommandPayloadIn extends Structure {

  public byte enable_;

  public CFlashOnHeadsetConnectionStateChangeModeCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("enable", enable_ == 1);
  }

}
