/*
 * Event form of the audio-sensing flag: the constructor reads one byte from native memory and
 * toMap exposes it as a boolean entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"audio_sensing_"})
public final class CAudioSensingModeEventPayloadOut extends Structure {
  public byte audio_sensing_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("audio_sensing", this.audio_sensing_ == 1);
  }

  public CAudioSensingModeEventPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
