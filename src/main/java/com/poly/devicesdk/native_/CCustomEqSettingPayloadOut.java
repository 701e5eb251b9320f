/*
 * Reads a native setting payload holding an int eq type and a nested settings-array structure, and
 * maps both into one map whose second entry is the nested structure's own map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomSettingEqType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"eq_type_", "eq_settings_"})
public final class CCustomEqSettingPayloadOut extends Structure {
  public int eq_type_;
  public CCustomSettingPayloadOutEqSettingsArray eq_settings_;

  public CCustomEqSettingPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // A null eq_settings_ yields a null "eq_settings" entry; otherwise the nested toMap result is
    // stored as a map inside this one.
    return MapsKt.mapOf(
        new Pair("eq_type", CustomSettingEqType.Companion.from(eq_type_)),
        new Pair("eq_settings", eq_settings_ != null ? eq_settings_.toMap() : null));
  }
}
