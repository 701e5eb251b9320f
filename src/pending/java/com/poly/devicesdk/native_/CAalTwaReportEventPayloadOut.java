package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import valuetypes.NamedValue;
import valuetypes.UnsignedIntValue;

import app.collections.PairsToMap;

/**
 * Two ints, then three shorts. Under default alignment they sit at offsets 0, 4, 8, 10 and 12.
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
    // Both ints pass through fromNativeUnsignedInt, so 0xFFFFFFFF is not shown as -1. The three
    // shorts are emitted signed as read.
    return PairsToMap.mapOf(
      new NamedValue("reporting_time_interval",new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(reporting_time_interval_))),
      new NamedValue("work_hour_duration",new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(work_hour_duration_))),
      new NamedValue("gain_threshold",gain_threshold_),
      new NamedValue("audio_level_before_limiting",audio_level_before_limiting_),
      new NamedValue("audio_level_after_limiting",audio_level_after_limiting_)
    );
  }
}
