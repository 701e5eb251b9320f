/*
 * Reads a single native connection id byte through JNA and returns it as a one-entry map holding
 * an unsigned byte under connection_id.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"connection_id_"})
public final class CTransmitPowerReportingModeSettingPayloadIn extends Structure {
public byte connection_id_;

  public CTransmitPowerReportingModeSettingPayloadIn(Pointer p) {
    super(p);
    read();
  }

// data: connection_id (1 bytes)
  public final Map<String, Object> toMap() {
    var connection_idValue = DeviceSdkTypesKt.fromNativeUnsignedByte(connection_id_);
    // The masked value lies in 0..255, so the UByte handed to ValueUtils.mapOfUnsignedByte is
    // never null.
    return ValueUtils.mapOfUnsignedByte("connection_id", UStringsKt.toUByteOrNull(Integer.toString(connection_idValue & 0xFF)));
  }
}
