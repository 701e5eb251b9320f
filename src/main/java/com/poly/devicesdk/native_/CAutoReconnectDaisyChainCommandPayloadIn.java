/*
 * Reads the daisy-chain reconnect enable byte from native memory at construction; toMap gives one
 * boolean entry that is true only for a byte of 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CAutoReconnectDaisyChainCommandPayloadIn extends Structure {
  public byte enable_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("enable", this.enable_ == 1);
  }

  public CAutoReconnectDaisyChainCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
