/*
 * Binds a single int boot-mode code through JNA, reads it at construction, and exposes it as a
 * one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandBootMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
  "active_boot_mode_",
})
public final class CActiveBootModeSettingPayloadOut extends Structure {
  public int active_boot_mode_;

  public CActiveBootModeSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // The raw int is converted through CommandBootMode's companion from before it is stored under
    // "active_boot_mode".
    return Collections.singletonMap("active_boot_mode", CommandBootMode.Companion.from(active_boot_mode_));
  }
}
