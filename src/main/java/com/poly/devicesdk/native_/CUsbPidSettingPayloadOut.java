/*
 * Reads a native short and returns it as an unsigned value under the key pid, built by
 * ValueUtils.mapOfUnsignedShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"pid_"})
public final class CUsbPidSettingPayloadOut extends Structure {
  public short pid_;

  public CUsbPidSettingPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    // The 0xFFFF mask keeps the text within 0 to 65535, so toUShortOrNull always parses it as a
    // UShort.
    return ValueUtils.mapOfUnsignedShort("pid", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.pid_) & 0xFFFF)));
  }
}
