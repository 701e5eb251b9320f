/*
 * Binds a single-int native event payload through JNA, reads it at construction, and reports it as
 * an unsigned UInt under the key "time_period".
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
  "time_period_",
})
public final class CAalTwaReportingTimePeriodEventPayloadOut extends Structure {
  public int time_period_;

  public CAalTwaReportingTimePeriodEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // Because the int is printed unsigned, -1 becomes "4294967295", which always fits a UInt, so
    // the value is never null.
    return MapsKt.mapOf(new Pair("time_period",UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_period_)))));
  }
}
