package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import common.NamedValue;
import common.UnsignedIntValue;
import common.UnsignedShortValue;

/**
 * The order month, day, year must match the native struct. Year is 32-bit, while month and day are
 * 16-bit.
 */
@Structure.FieldOrder(
  {
    "month_",
    "day_",
    "year_"
  }
)
public final class CFirstDateUsedEventPayloadOut extends Structure {

  public short month_;
  public short day_;
  public int year_;

  public CFirstDateUsedEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // All three go through the unsigned conversions, because Java short and int are signed.
    return PairsToMap.of(
      new NamedValue<>("month", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(month_))),
      new NamedValue<>("day", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(day_))),
      new NamedValue<>("year", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(year_)))
    );
  }

}
