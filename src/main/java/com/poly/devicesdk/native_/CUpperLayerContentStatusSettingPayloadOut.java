/*
 * Reads a native int status code and converts it with StatusSettingUpperLayerContent.from into a
 * single upper_layer_content map entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.StatusSettingUpperLayerContent;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"upper_layer_content_"})
public final class CUpperLayerContentStatusSettingPayloadOut extends Structure {
  // This is the raw int from native memory; nothing is validated before the enum lookup in toMap.
  public int upper_layer_content_;

  public CUpperLayerContentStatusSettingPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("upper_layer_content", StatusSettingUpperLayerContent.Companion.from(this.upper_layer_content_));
  }
}
