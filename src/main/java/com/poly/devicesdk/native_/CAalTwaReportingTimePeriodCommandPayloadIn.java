/*
 * Binds a single-int native command payload through JNA, reads it at construction, and reports it
 * as an unsigned UInt under the key "time_period".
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
public final class CAalTwaReportingTimePeriodCommandPayloadIn extends Structure {
  public int time_period_;

  public CAalTwaReportingTimePeriodCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // toUnsignedString turns a negative int such as -1 into "4294967295", which still parses as a
    // UInt, so the value is never null.
    return MapsKt.mapOf(new Pair("time_period",UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_period_)))));
  }
}
