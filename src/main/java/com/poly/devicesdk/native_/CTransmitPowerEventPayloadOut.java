/*
 * Reads a native transmit-power event, a connection id byte then a 16-bit power value in the
 * declared field order, and turns both into a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"connection_id_", "power_"})
public final class CTransmitPowerEventPayloadOut extends Structure {
public byte connection_id_;
public short power_;

  public CTransmitPowerEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

// data: connection_id (1 bytes)
// data: power (2 bytes)
  public final Map<String, Object> toMap() {
    var connection_idValue = DeviceSdkTypesKt.fromNativeUnsignedByte(connection_id_);
    // power_ is a signed Java short passed unchanged, so native 0xFFFF appears as -1.
    var powerValue = power_;

    return MapsKt.mapOf(
      new Pair<>("connection_id", UStringsKt.toUByteOrNull(Integer.toString(connection_idValue & 0xFF))),
      new Pair<>("power", powerValue)
    );
  }
}
