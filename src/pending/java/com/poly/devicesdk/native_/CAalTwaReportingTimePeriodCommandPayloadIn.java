package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import valuetypes.NamedValue;
import valuetypes.UnsignedIntValue;

import app.collections.PairMap;

@Structure.FieldOrder({
  "time_period_",
})
public final class CAalTwaReportingTimePeriodCommandPayloadIn extends Structure {
  public int time_period_;

  public CAalTwaReportingTimePeriodCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // Java int is signed, so a native period of 0xFFFFFFFF reads as -1 before conversion.
    return PairMap.mapOf(new NamedValue("time_period",new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_period_))));
  }
}
