/*
 * Exposes a native product-name payload as a one-entry map, converting the short-array field to a
 * string after the constructor reads it from native memory.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"artifactory_name_"})
public final class CArtifactoryProductNameSettingPayloadOut extends Structure {
  public CShortArray artifactory_name_;

  public Map<String, Object> toMap() {
    return Collections.singletonMap("artifactory_name",
        this.artifactory_name_ != null ? this.artifactory_name_.asString() : null);
  }

  public CArtifactoryProductNameSettingPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
