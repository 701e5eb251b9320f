/*
 * Reads a native automated-test setting input payload through JNA and exposes its version,
 * platform flag, component bytes, command and data bytes as an ordered map. All fields are filled
 * from native memory by the single read() in the constructor.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;

@Structure.FieldOrder(
  {
    "version_",
    "is_platform_",
    "component_",
    "command_",
    "data_"
  }
)
public final class CFirmwareApiAutomatedTestMessageSettingPayloadIn extends Structure {

  public short version_;
  public byte is_platform_;
  public CByteArray component_;
  public int command_;
  public CByteArray data_;

  public CFirmwareApiAutomatedTestMessageSettingPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // The is_platform entry is true only for byte 1, so 2 or -1 give false. Missing arrays become
    // null entries.
    return MapsKt.mapOf(
      new Pair<>("version", version_),
      new Pair<>("is_platform", is_platform_ == 1),
      new Pair<>("component", component_ != null ? component_.asByteArray() : null),
      new Pair<>("command", command_),
      new Pair<>("data", data_ != null ? data_.asByteArray() : null)
    );
  }

}
