/*
 * Reads a native 32-bit mixer value at the given pointer and exposes it as an unsigned UInt under
 * the key "mixer_value".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"mixer_value_"})
public final class CCustomMixerValueForDspSettingPayloadOut extends Structure {
  public int mixer_value_;

  public CCustomMixerValueForDspSettingPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // Integer.toUnsignedString prints the int as 0..4294967295, so a raw -1 becomes "4294967295"
    // and toUIntOrNull parses it without returning null.
    return MapsKt.mapOf(
        new Pair(
            "mixer_value",
            UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(mixer_value_)))));
  }
}
