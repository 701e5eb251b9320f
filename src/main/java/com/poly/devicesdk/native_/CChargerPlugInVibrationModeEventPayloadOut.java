/*
 * Reads a one-byte native event payload and reports its setting as a boolean in an immutable
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;

import java.util.Collections;

import java.util.Map;

@com.sun.jna.Structure.FieldOrder(value = {"setting_"})
public final class CChargerPlugInVibrationModeEventPayloadOut extends com.sun.jna.Structure {

  public CChargerPlugInVibrationModeEventPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public byte setting_ = (byte)0;
  
  public final Map<String, Object> toMap() {
    // Only the exact value 1 gives true; 0, 2 and every other byte give false.
    return (Collections.singletonMap("setting", setting_ == 1));
  }
}
