/*
 * Reads a native product name short array through JNA and returns it, decoded by
 * CShortArray.asString, in a one-entry map. A null array field maps to null.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("product_name_")
public final class CFlashMemoryManufacturerSettingPayloadOut extends Structure {

  public CShortArray product_name_;

  public CFlashMemoryManufacturerSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("product_name", product_name_ != null ? product_name_.asString() : null);
  }

}
