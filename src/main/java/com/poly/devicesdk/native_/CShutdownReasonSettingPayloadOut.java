/*
 * Reads a native shutdown report as soon as it is constructed over a pointer and turns it into an
 * ordered map: the reason code becomes a SettingShutdownReason, reset_source_ becomes a UByte, and
 * every other int becomes a UInt.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingShutdownReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedByte;
import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedInt;

/**
 * Layout order for JNA, which must stay in step with the native struct; reset_source_ is the
 * single byte between ints, so under JNA's default alignment three padding bytes follow it.
 */
@Structure.FieldOrder({"shutdown_reason_", "shutdown_time_", "shutdown_count_", "boot_count_", "reset_source_", "shutdown_count_current_firmware_", "boot_count_current_firmware_", "rolling_panic_count_", "starting_lifetime_runtime_", "current_lifetime_runtime_"})
public final class CShutdownReasonSettingPayloadOut extends Structure {

  public int shutdown_reason_;
  public int shutdown_time_;
  public int shutdown_count_;
  public int boot_count_;
  public byte reset_source_;
  public int shutdown_count_current_firmware_;
  public int boot_count_current_firmware_;
  public int rolling_panic_count_;
  public int starting_lifetime_runtime_;
  public int current_lifetime_runtime_;

  public CShutdownReasonSettingPayloadOut(final Pointer p) {
    // super(p) maps the structure onto native memory at p and read() copies that memory into the
    // fields; without read() toMap would see only zeros.
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // Integer.toUnsignedString keeps counts at or above 2^31 intact: an int of -2147483648 is
    // printed as 2147483648 and parses to that UInt instead of null.
    return MapsKt.mapOf(
      new Pair("shutdown_reason", SettingShutdownReason.Companion.from(shutdown_reason_)),
      new Pair("shutdown_time", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(shutdown_time_)))),
      new Pair("shutdown_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(shutdown_count_)))),
      new Pair("boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(boot_count_)))),
      new Pair("reset_source", UStringsKt.toUByteOrNull(Integer.toString(fromNativeUnsignedByte(reset_source_) & 0xFF))),
      new Pair("shutdown_count_current_firmware", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(shutdown_count_current_firmware_)))),
      new Pair("boot_count_current_firmware", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(boot_count_current_firmware_)))),
      new Pair("rolling_panic_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(rolling_panic_count_)))),
      new Pair("starting_lifetime_runtime", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(starting_lifetime_runtime_)))),
      new Pair("current_lifetime_runtime", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(current_lifetime_runtime_))))
    );
  }

}
