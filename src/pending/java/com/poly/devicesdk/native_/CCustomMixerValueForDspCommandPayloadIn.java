package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedIntValue;

import app.collections.PairMap;

@Structure.FieldOrder({"mixer_value_"})
public final class CCustomMixerValueForDspCommandPayloadIn extends Structure {
  public int mixer_value_;

  public CCustomMixerValueForDspCommandPayloadIn(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // A Java int holds the raw 32 bits, so a native 4294967295 reads as -1; the unsigned
    // conversion keeps the full range.
    return PairMap.fromPair(
        new NamedValue(
            "mixer_value",
            new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(mixer_value_))));
  }
}
