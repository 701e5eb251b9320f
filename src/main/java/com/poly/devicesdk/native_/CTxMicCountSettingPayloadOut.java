/*
 * Reads three native bytes (total, analog and digital counts) at construction and turns them into
 * a map of unsigned byte values under the keys total, analog and digital.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"total_","analog_","digital_"})
public final class CTxMicCountSettingPayloadOut extends Structure {
  public byte total_;

  public byte analog_;

  public byte digital_;

  public CTxMicCountSettingPayloadOut(Pointer memory) {
    super(memory);
    // read() copies the native memory into the fields at once, so toMap reflects the memory as it
    // was when the object was built.
    read();
  }

  public final Map<String, Object> toMap() {
    // Each byte goes through fromNativeUnsignedByte and is masked with 0xFF. The text is therefore
    // always in 0 to 255, which toUByteOrNull always parses.
    return MapsKt.mapOf(new Pair("total", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.total_) & 0xFF))), new Pair("analog", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.analog_) & 0xFF))), new Pair("digital", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.digital_) & 0xFF))));
  }
}
