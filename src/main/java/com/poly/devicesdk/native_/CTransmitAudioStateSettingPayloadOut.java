/*
 * Maps a one-byte native transmit-audio-state setting onto a JNA structure and reports it as one
 * boolean entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CTransmitAudioStateSettingPayloadOut extends Structure {
public byte state_;

  public CTransmitAudioStateSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

// data: state (1 bytes)
  public final Map<String, Object> toMap() {
    // The singleton map cannot be modified; only byte 1 yields true.
    return Collections.singletonMap("state", state_ == 1);
  }
}
