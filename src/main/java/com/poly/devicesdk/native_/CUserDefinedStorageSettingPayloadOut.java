/*
 * Reads a native payload with one byte-array field and turns its contents into a map under the key
 * data through ValueUtils.bytesMap.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"data_"})
public final class CUserDefinedStorageSettingPayloadOut extends Structure {
  public CByteArray data_;

  public CUserDefinedStorageSettingPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    CByteArray data = this.data_;
    // A null wrapper passes null on to bytesMap instead of failing at asByteArray.
    byte[] bytes = data != null ? data.asByteArray() : null;
    return ValueUtils.bytesMap(bytes, "data");
  }
}
