/*
 * Overlays six native event fields onto this JNA structure, reads them once at construction, and
 * converts them into a six-entry Kotlin map for callers. The signed shorts are passed through
 * boxed. The two unsigned fields are widened and reparsed as Kotlin unsigned values, and the
 * limiter bitmask is handed to the enum companion's fromBitmask.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AalAcousticIncidentReportEventActiveLimiters;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA computes each field's offset from this order and the field types, so both must match the
 * native struct exactly.
 */
@Structure.FieldOrder({
  "gain_threshold_",
  "duration_threshold_",
  "active_limiters_",
  "incident_duration_",
  "audio_level_before_limiting_",
  "audio_level_after_limiting_",
})
public final class CAalAcousticIncidentReportEventPayloadOut extends Structure {
  public short gain_threshold_;
  public short duration_threshold_;
  public int active_limiters_;
  public int incident_duration_;
  public short audio_level_before_limiting_;
  public short audio_level_after_limiting_;

  public CAalAcousticIncidentReportEventPayloadOut(Pointer p) {
    // super(p) maps the structure onto existing memory at p, and read() copies that memory into
    // the fields; without it they would stay zero.
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    return MapsKt.mapOf(
      new Pair("gain_threshold",gain_threshold_),
      new Pair("duration_threshold",UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(duration_threshold_) & 0xFFFF))),
      new Pair("active_limiters",AalAcousticIncidentReportEventActiveLimiters.Companion.fromBitmask(active_limiters_)),
      new Pair("incident_duration",UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(incident_duration_)))),
      new Pair("audio_level_before_limiting",audio_level_before_limiting_),
      new Pair("audio_level_after_limiting",audio_level_after_limiting_)
    );
  }
}
