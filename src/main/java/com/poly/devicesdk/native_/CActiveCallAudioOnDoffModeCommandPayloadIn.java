/*
 * Binds a single int action code through JNA, reads it at construction, and exposes it as a
 * one-entry map keyed "action".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ActiveCallAudioOnDoffModeCommandAction;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "action_",
})
public final class CActiveCallAudioOnDoffModeCommandPayloadIn extends Structure {
  public int action_;

  public CActiveCallAudioOnDoffModeCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // The raw int is mapped to the action enum by the companion's from, so callers see the enum
    // and not the number.
    return Collections.singletonMap("action", ActiveCallAudioOnDoffModeCommandAction.Companion.from(action_));
  }
}
