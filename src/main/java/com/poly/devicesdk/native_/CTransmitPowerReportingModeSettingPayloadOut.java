/*
 * Reads a native reporting-mode setting of a connection id byte and an enable byte and exposes
 * them as an unsigned byte and a boolean.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"connection_id_", "enable_"})
public final class CTransmitPowerReportingModeSettingPayloadOut extends Structure {
public byte connection_id_;
public byte enable_;

  public CTransmitPowerReportingModeSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

// data: connection_id (1 bytes)
// data: enable (1 bytes)
  public final Map<String, Object> toMap() {
    var connection_idValue = DeviceSdkTypesKt.fromNativeUnsignedByte(connection_id_);
    // Only 1 counts as enabled; every other byte value is false.
    var enableValue = (enable_ == 1);

    // mapOf keeps the pair order, so connection_id comes before enable when the map is iterated.
    return MapsKt.mapOf(
      new Pair<>("connection_id", UStringsKt.toUByteOrNull(Integer.toString(connection_idValue & 0xFF))),
      new Pair<>("enable", enableValue)
    );
  }
}
