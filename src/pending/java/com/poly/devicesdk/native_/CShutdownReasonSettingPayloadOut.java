package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingShutdownReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;

import app.collections.PairsToMap;

import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedByte;
import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedInt;

/**
 * Offsets depend on this order. The byte reset_source_ between ints gets three padding bytes under
 * default alignment, so it must not be moved or resized alone.
 */
@Structure.FieldOrder({"shutdown_reason_", "shutdown_time_", "shutdown_count_", "boot_count_", "reset_source_", "shutdown_count_current_firmware_", "boot_count_current_firmware_", "rolling_panic_count_", "starting_lifetime_runtime_", "current_lifetime_runtime_"})
public final class CShutdownReasonSettingPayloadOut extends Structure {

  public int shutdown_reason_;
  // The counters and times are C unsigned 32-bit values held in signed ints. For example,
  // 3000000000 appears here as -1294967296 until fromNativeUnsignedInt is applied.
  public int shutdown_time_;
  public int shutdown_count_;
  public int boot_count_;
  // A Java byte is signed, so a reset source of 0x80 reads as -128 before conversion.
  public byte reset_source_;
  public int shutdown_count_current_firmware_;
  public int boot_count_current_firmware_;
  public int rolling_panic_count_;
  public int starting_lifetime_runtime_;
  public int current_lifetime_runtime_;

  public CShutdownReasonSettingPayloadOut(final Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return PairsToMap.fromPairs(
      new NamedValue("shutdown_reason", SettingShutdownReason.Companion.from(shutdown_reason_)),
      new NamedValue("shutdown_time", new UnsignedIntValue(fromNativeUnsignedInt(shutdown_time_))),
      new NamedValue("shutdown_count", new UnsignedIntValue(fromNativeUnsignedInt(shutdown_count_))),
      new NamedValue("boot_count", new UnsignedIntValue(fromNativeUnsignedInt(boot_count_))),
      new NamedValue("reset_source", new UnsignedByteValue(fromNativeUnsignedByte(reset_source_))),
      new NamedValue("shutdown_count_current_firmware", new UnsignedIntValue(fromNativeUnsignedInt(shutdown_count_current_firmware_))),
      new NamedValue("boot_count_current_firmware", new UnsignedIntValue(fromNativeUnsignedInt(boot_count_current_firmware_))),
      new NamedValue("rolling_panic_count", new UnsignedIntValue(fromNativeUnsignedInt(rolling_panic_count_))),
      new NamedValue("starting_lifetime_runtime", new UnsignedIntValue(fromNativeUnsignedInt(starting_lifetime_runtime_))),
      new NamedValue("current_lifetime_runtime", new UnsignedIntValue(fromNativeUnsignedInt(current_lifetime_runtime_)))
    );
  }

}
