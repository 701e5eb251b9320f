package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import valuetypes.NamedValue;
import valuetypes.UnsignedShortValue;

import app.collections.PairsToMap;

@Structure.FieldOrder({
  "gain_threshold_",
  "time_threshold_",
})
public final class CAalAcousticIncidentReportingThresholdsEventPayloadOut extends Structure {
  public short gain_threshold_;
  public short time_threshold_;

  public CAalAcousticIncidentReportingThresholdsEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // Only time_threshold is converted to unsigned; gain_threshold keeps the sign of the raw
    // short.
    return PairsToMap.mapOf(
      new NamedValue("gain_threshold",gain_threshold_),
      new NamedValue("time_threshold",new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(time_threshold_)))
    );
  }
}
