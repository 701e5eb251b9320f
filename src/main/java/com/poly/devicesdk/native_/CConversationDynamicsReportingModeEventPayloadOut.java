/*
 * Reads a one-byte native enable flag at the given pointer and exposes it as a boolean under the
 * key "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CConversationDynamicsReportingModeEventPayloadOut extends Structure {
  public byte enable_;

  public CConversationDynamicsReportingModeEventPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // Only the byte 0x01 maps to true; 0x00, 0x02 or 0xFF all map to false.
    return Collections.singletonMap("enable", enable_ == ((byte) 0x01));
  }
}
