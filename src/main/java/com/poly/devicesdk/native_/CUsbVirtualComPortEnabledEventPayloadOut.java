/*
 * Reads a one-byte enable flag from native memory at construction and exposes it as a single
 * Boolean map entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CUsbVirtualComPortEnabledEventPayloadOut extends Structure {
  public byte enable_;

  public CUsbVirtualComPortEnabledEventPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    // Only the byte value 1 maps to true; 0, 2 or any other value gives false.
    return Collections.singletonMap("enable", this.enable_ == 1);
  }
}
