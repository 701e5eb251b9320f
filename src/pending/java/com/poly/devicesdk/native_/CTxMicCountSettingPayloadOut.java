package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import valuetypes.NamedValue;
import valuetypes.UnsignedByteValue;

import app.collections.PairsToMap;

/**
 * Field order sets the native offsets: total_ at 0, analog_ at 1, digital_ at 2.
 */
@Structure.FieldOrder({"total_","analog_","digital_"})
public final class CTxMicCountSettingPayloadOut extends Structure {
  public byte total_;

  public byte analog_;

  public byte digital_;

  public CTxMicCountSettingPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  // Java bytes are signed, so a native count of 200 reads as -56 until it is converted.
  public final Map<String, Object> toMap() {
    return PairsToMap.of(new NamedValue("total", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.total_))), new NamedValue("analog", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.analog_))), new NamedValue("digital", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.digital_))));
  }
}
