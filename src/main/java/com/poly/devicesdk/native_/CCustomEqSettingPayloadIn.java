/*
 * Reads a native int eq type at the given pointer and maps it to a CustomSettingEqType value under
 * the key "eq_type".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomSettingEqType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"eq_type_"})
public final class CCustomEqSettingPayloadIn extends Structure {
  public int eq_type_;

  public CCustomEqSettingPayloadIn(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // The raw int goes straight to CustomSettingEqType.Companion.from with no range check.
    return Collections.singletonMap("eq_type", CustomSettingEqType.Companion.from(eq_type_));
  }
}
