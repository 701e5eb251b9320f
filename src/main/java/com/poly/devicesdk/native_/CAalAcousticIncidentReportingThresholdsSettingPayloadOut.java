/*
 * Binds a two-short native setting payload through JNA, reads it at construction, and builds a
 * two-entry map. The gain value is kept signed, while time is turned into an unsigned UShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
  "gain_threshold_",
  "time_threshold_",
})
public final class CAalAcousticIncidentReportingThresholdsSettingPayloadOut extends Structure {
  public short gain_threshold_;
  public short time_threshold_;

  public CAalAcousticIncidentReportingThresholdsSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    return MapsKt.mapOf(
      new Pair("gain_threshold",gain_threshold_),
      new Pair("time_threshold",UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(time_threshold_) & 0xFFFF)))
    );
  }
}
