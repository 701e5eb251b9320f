/*
 * Binds five native report fields through JNA, reads them at construction, and maps them by name.
 * The two int fields are reinterpreted as unsigned UInt values, and the three short fields pass
 * through as signed Shorts.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * This order, together with the field types, fixes JNA's offsets and must mirror the native
 * struct's member order.
 */
@Structure.FieldOrder({
  "reporting_time_interval_",
  "work_hour_duration_",
  "gain_threshold_",
  "audio_level_before_limiting_",
  "audio_level_after_limiting_",
})
public final class CAalTwaReportEventPayloadOut extends Structure {
  public int reporting_time_interval_;
  public int work_hour_duration_;
  public short gain_threshold_;
  public short audio_level_before_limiting_;
  public short audio_level_after_limiting_;

  public CAalTwaReportEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    return MapsKt.mapOf(
      new Pair("reporting_time_interval",UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(reporting_time_interval_)))),
      new Pair("work_hour_duration",UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(work_hour_duration_)))),
      new Pair("gain_threshold",gain_threshold_),
      new Pair("audio_level_before_limiting",audio_level_before_limiting_),
      new Pair("audio_level_after_limiting",audio_level_after_limiting_)
    );
  }
}
