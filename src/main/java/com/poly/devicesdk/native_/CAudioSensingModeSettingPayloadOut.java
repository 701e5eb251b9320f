/*
 * Setting form of the audio-sensing flag; toMap yields true only for a byte equal to 1, and any
 * other value, including 2, reads as false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"audio_sensing_"})
public final class CAudioSensingModeSettingPayloadOut extends Structure {
  public byte audio_sensing_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("audio_sensing", this.audio_sensing_ == 1);
  }

  public CAudioSensingModeSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
