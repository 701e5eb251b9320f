/*
 * Binds a single-int native setting payload through JNA, reads it at construction, and reports it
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
public final class CAalTwaReportingTimePeriodSettingPayloadOut extends Structure {
  public int time_period_;

  public CAalTwaReportingTimePeriodSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public Map<String, Object> toMap() {
    // Unsigned printing keeps the text within 0..4294967295, so the parse never returns null; for
    // example, -1 maps to 4294967295.
    return MapsKt.mapOf(new Pair("time_period",UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_period_)))));
  }
}
