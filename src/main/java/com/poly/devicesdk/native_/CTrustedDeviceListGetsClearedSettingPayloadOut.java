/*
 * Maps a native trusted-device-list clearing setting of one integer onto a JNA structure and
 * exposes it converted to the command-mode enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.TrustedDeviceListGetsClearedCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CTrustedDeviceListGetsClearedSettingPayloadOut extends Structure {
public int mode_;

  public CTrustedDeviceListGetsClearedSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // The singleton map is immutable and holds exactly one mode entry.
    return Collections.singletonMap("mode", TrustedDeviceListGetsClearedCommandMode.Companion.from(mode_));
  }
}
