/*
 * Describes one charger record in the native usage payload: a type and a current status read
 * through enum lookups, a one-byte state of charge, and ten 32-bit counters split into total and
 * starting groups. toMap converts each field to a typed value in the declared order. The
 * ByReference subclass lets the same layout appear where native code holds a pointer to the
 * record. There is no Pointer constructor, so the fields keep their zero defaults until native
 * memory is read into the object.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ChargeStandUsageSummarySettingCurrentStatus;
import com.poly.devicesdk.enum_.ChargeStandUsageSummarySettingType;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * This order fixes the native layout, and JNA aligns each int by the platform's rules. The lone
 * byte current_soc_ can therefore be followed by padding, and moving it would change later
 * offsets.
 */
@com.sun.jna.Structure.FieldOrder(value = {"type_", "current_status_", "current_soc_", "total_connected_sec_", "total_charging_sec_", "total_connect_count_", "total_connect_at_boot_count_", "total_charging_socs_", "starting_connected_sec_", "starting_charging_sec_", "starting_connect_count_", "starting_connect_at_boot_count_", "starting_charging_socs_"})
public class CChargeStandUsageSettingPayloadOutChargers extends com.sun.jna.Structure {

  public int type_ = (int)0;
  
  public int current_status_ = (int)0;
  
  // Holds an unsigned byte in a signed Java byte; toMap masks it so that 128 to 255 are not seen
  // as negative.
  public byte current_soc_ = (byte)0;
  
  public int total_connected_sec_ = (int)0;
  
  public int total_charging_sec_ = (int)0;
  
  public int total_connect_count_ = (int)0;
  
  public int total_connect_at_boot_count_ = (int)0;
  
  public int total_charging_socs_ = (int)0;
  
  public int starting_connected_sec_ = (int)0;
  
  public int starting_charging_sec_ = (int)0;
  
  public int starting_connect_count_ = (int)0;
  
  public int starting_connect_at_boot_count_ = (int)0;
  
  public int starting_charging_socs_ = (int)0;
  
  public final Map<String, Object> toMap() {
    ChargeStandUsageSummarySettingType.Companion companion = ChargeStandUsageSummarySettingType.Companion;
    Pair type = new Pair("type", companion.from(type_));
    ChargeStandUsageSummarySettingCurrentStatus.Companion statusCompanion = ChargeStandUsageSummarySettingCurrentStatus.Companion;
    Pair currentStatus = new Pair("current_status", statusCompanion.from(current_status_));
    // For example, a raw (byte)-1 gives 255, which parses as UByte 255.
    Pair currentSoc = new Pair("current_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(current_soc_) & 0xFF)));
    // Each counter from here on takes the same unsigned path: the int is printed unsigned and
    // parsed as UInt, so 0x80000000 becomes 2147483648 rather than a negative number.
    Pair totalConnectedSec = new Pair("total_connected_sec", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(total_connected_sec_))));
    Pair totalChargingSec = new Pair("total_charging_sec", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(total_charging_sec_))));
    Pair totalConnectCount = new Pair("total_connect_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(total_connect_count_))));
    Pair totalConnectAtBootCount = new Pair("total_connect_at_boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(total_connect_at_boot_count_))));
    Pair totalChargingSocs = new Pair("total_charging_socs", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(total_charging_socs_))));
    Pair startingConnectedSec = new Pair("starting_connected_sec", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(starting_connected_sec_))));
    Pair startingChargingSec = new Pair("starting_charging_sec", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(starting_charging_sec_))));
    Pair startingConnectCount = new Pair("starting_connect_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(starting_connect_count_))));
    Pair startingConnectAtBootCount = new Pair("starting_connect_at_boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(starting_connect_at_boot_count_))));
    Pair startingChargingSocs = new Pair("starting_charging_socs", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(starting_charging_socs_))));
    // mapOf with several pairs keeps insertion order, so iteration sees the keys in the same order
    // as the native fields.
    return (MapsKt.mapOf(type, currentStatus, currentSoc, totalConnectedSec, totalChargingSec, totalConnectCount, totalConnectAtBootCount, totalChargingSocs, startingConnectedSec, startingChargingSec, startingConnectCount, startingConnectAtBootCount, startingChargingSocs));
  }
  
  // Implementing Structure.ByReference makes JNA treat a field of this type as a pointer to the
  // record rather than an inline copy.
  public static final class ByReference extends com.poly.devicesdk.native_.CChargeStandUsageSettingPayloadOutChargers implements Structure.ByReference {

  }
}
