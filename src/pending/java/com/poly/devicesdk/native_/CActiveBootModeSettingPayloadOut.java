package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandBootMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import maphelpers.SingleEntryMap;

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
    // mapOfValue takes the value first and the key second, the reverse of mapOf.
    return SingleEntryMap.mapOfValue(CommandBootMode.Companion.from(active_boot_mode_),"active_boot_mode");
  }
}
