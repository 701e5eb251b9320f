/*
 * Reads a native payload holding one byte-array field and passes its bytes to ValueUtils.bytesMap
 * with the key "device_custom_status_data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"device_custom_status_data_"})
public final class CCustomDeviceStatusSettingPayloadOut extends Structure {
  public CByteArray device_custom_status_data_;

  public CCustomDeviceStatusSettingPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // When the nested array structure is null, null is passed instead of calling asByteArray, so
    // the helper receives the key with no bytes.
    return ValueUtils.bytesMap(
        device_custom_status_data_ != null ? device_custom_status_data_.asByteArray() : null,
        "device_custom_status_data");
  }
}
