/*
 * Reads a native 16-bit time period at the given pointer and hands it to
 * ValueUtils.mapOfUnsignedShort under the key "time_period".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"time_period_"})
public final class CConversationDynamicsReportingTimePeriodEventPayloadOut extends Structure {
  public short time_period_;

  public CConversationDynamicsReportingTimePeriodEventPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // The value is masked to 16 bits, printed and parsed as a UShort, so a raw -1 becomes 65535
    // and the parse stays within range.
    return ValueUtils.mapOfUnsignedShort(
        "time_period",
        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(time_period_) & 0xFFFF)));
  }
}
