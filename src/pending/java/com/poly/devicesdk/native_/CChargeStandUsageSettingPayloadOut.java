package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingChargerType;
import com.sun.jna.Pointer;

import java.util.Map;

import values.NamedValue;
import values.UnsignedIntValue;

@com.sun.jna.Structure.FieldOrder(value = {"boot_count_", "timestamp_", "charger_type_", "chargers_"})
public final class CChargeStandUsageSettingPayloadOut extends com.sun.jna.Structure {

  public CChargeStandUsageSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }
  
  public int boot_count_ = (int)0;
  
  public int timestamp_ = (int)0;
  
  public int charger_type_ = (int)0;
  
  // This stays null unless it is set, and toMap then emits a null under "chargers" rather than
  // omitting the key.
  public CChargeStandUsageSettingPayloadOutChargersArray chargers_ = null;
  
  public final Map<String, Object> toMap() {
    // Java ints are signed, so an unsigned 3,000,000,000 arrives as -1,294,967,296 and is
    // converted before wrapping.
    NamedValue bootCount = new NamedValue("boot_count", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(boot_count_)));
    NamedValue timestamp = new NamedValue("timestamp", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_)));
    NamedValue chargerType = new NamedValue("charger_type", BatterySocReportV2SettingChargerType.Companion.from(charger_type_));
    CChargeStandUsageSettingPayloadOutChargersArray chargersArray = chargers_;
    Map chargers = chargersArray != null ? chargersArray.toMap() : null;
    return (PairsToMap.fromPairs(bootCount, timestamp, chargerType, new NamedValue("chargers", chargers)));
  }
}
