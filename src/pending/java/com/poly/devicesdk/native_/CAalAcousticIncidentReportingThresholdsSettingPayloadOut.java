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
public final class CAalAcousticIncidentReportingThresholdsSettingPayloadOut extends Structure {
  public short gain_threshold_;
  public short time_threshold_;

  // read() fills both fields from the memory at p; before it they are 0.
  public CAalAcousticIncidentReportingThresholdsSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    return PairsToMap.mapOf(
      new NamedValue("gain_threshold",gain_threshold_),
      new NamedValue("time_threshold",new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(time_threshold_)))
    );
  }
}
