package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import valuetypes.NamedValue;
import valuetypes.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Both fields are 16-bit; changing either type shifts the offsets JNA computes.
 */
@Structure.FieldOrder({
  "gain_threshold_",
  "time_threshold_",
})
public final class CAalAcousticIncidentReportingThresholdsCommandPayloadIn extends Structure {
  public short gain_threshold_;
  public short time_threshold_;

  public CAalAcousticIncidentReportingThresholdsCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // gain_threshold stays signed. time_threshold goes through fromNativeUnsignedShort because
    // Java reads 0xFFFF as -1.
    return PairsToMap.mapOf(
      new NamedValue("gain_threshold",gain_threshold_),
      new NamedValue("time_threshold",new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(time_threshold_)))
    );
  }
}
