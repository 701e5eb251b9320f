/*
 * Setting form of the auto-connect flag; the single byte read by the constructor becomes a boolean
 * that is false for every value except 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"auto_connect_"})
public final class CAutoConnectToMobileModeSettingPayloadOut extends Structure {
  public byte auto_connect_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("auto_connect", this.auto_connect_ == 1);
  }

  public CAutoConnectToMobileModeSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
