/*
 * Reads the auto-connect command byte from native memory at construction and exposes it under one
 * key as true when it equals 1, else false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_connect_"})
public final class CAutoConnectToMobileModeCommandPayloadIn extends Structure {
  public byte auto_connect_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_connect", this.auto_connect_ == 1);
  }

  public CAutoConnectToMobileModeCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
