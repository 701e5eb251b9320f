/*
 * Reads a native payload with one byte-array field and passes its contents to ValueUtils.bytesMap
 * under the key version_components.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"version_components_"})
public final class CUpdateableVersionComponentsSettingPayloadOut extends Structure {
  public CByteArray version_components_;

  public CUpdateableVersionComponentsSettingPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    CByteArray versionComponents = this.version_components_;
    // A null wrapper sends null to bytesMap instead of failing here at the asByteArray call.
    byte[] bytes = versionComponents != null ? versionComponents.asByteArray() : null;
    return ValueUtils.bytesMap(bytes, "version_components");
  }
}
