/*
 * Reads the native first-date-used setting of month, day and year through JNA and converts it to
 * an ordered map of unsigned Kotlin values.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder(
  {
    "month_",
    "day_",
    "year_"
  }
)
public final class CFirstDateUsedSettingPayloadOut extends Structure {

  public short month_;
  public short day_;
  public int year_;

  public CFirstDateUsedSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // The short fields are masked to their low 16 bits before the string round trip, and year is
    // formatted unsigned. Every value therefore fits its target type, so no entry becomes null.
    return MapsKt.mapOf(
      new Pair<>("month", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(month_) & 0xFFFF))),
      new Pair<>("day", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(day_) & 0xFFFF))),
      new Pair<>("year", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(year_))))
    );
  }

}
