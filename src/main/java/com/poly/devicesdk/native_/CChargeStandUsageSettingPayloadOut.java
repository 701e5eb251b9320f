/*
 * Reads a native charge stand usage payload and converts it to a map. The boot count and timestamp
 * become UInt values, and the charger type goes through an enum lookup. The nested chargers array
 * converts itself through its own toMap.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingChargerType;
import com.sun.jna.Pointer;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@com.sun.jna.Structure.FieldOrder(value = {"boot_count_", "timestamp_", "charger_type_", "chargers_"})
public final class CChargeStandUsageSettingPayloadOut extends com.sun.jna.Structure {

  public CChargeStandUsageSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public int boot_count_ = (int)0;
  
  public int timestamp_ = (int)0;
  
  public int charger_type_ = (int)0;
  
  public CChargeStandUsageSettingPayloadOutChargersArray chargers_ = null;
  
  public final Map<String, Object> toMap() {
    // Integer.toUnsignedString reads the int as unsigned, so -1 becomes 4294967295 and parses as
    // the largest UInt instead of giving null.
    Pair bootCount = new Pair("boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(boot_count_))));
    Pair timestamp = new Pair("timestamp", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_))));
    Pair chargerType = new Pair("charger_type", BatterySocReportV2SettingChargerType.Companion.from(charger_type_));
    CChargeStandUsageSettingPayloadOutChargersArray chargersArray = chargers_;
    // A null array reference yields a null chargers entry rather than an empty map.
    Map chargers = chargersArray != null ? chargersArray.toMap() : null;
    return (MapsKt.mapOf(bootCount, timestamp, chargerType, new Pair("chargers", chargers)));
  }
}
