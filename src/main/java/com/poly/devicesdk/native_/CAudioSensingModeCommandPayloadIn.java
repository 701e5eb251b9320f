/*
 * Reads one native byte flag and reports it as a boolean; only the exact value 1 maps to true, so
 * 0, 2 or -1 all give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"audio_sensing_"})
public final class CAudioSensingModeCommandPayloadIn extends Structure {
  public byte audio_sensing_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("audio_sensing", this.audio_sensing_ == 1);
  }

  public CAudioSensingModeCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
