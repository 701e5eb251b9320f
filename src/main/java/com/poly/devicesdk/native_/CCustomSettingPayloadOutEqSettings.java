/*
 * Describes one native filter entry with an int filter type and three 16-bit fields, and converts
 * it to a map. Unlike the payload classes it has no pointer constructor, so its fields stay zero
 * until read() runs on it or on a structure that contains it.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CustomEqSettingFilterType;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The order must follow the native struct, since each field's offset depends on those before it.
 */
@Structure.FieldOrder({"filter_type_", "cut_off_frequency_", "gain_", "q_"})
public class CCustomSettingPayloadOutEqSettings extends Structure {
  public int filter_type_;
  public short cut_off_frequency_;
  public short gain_;
  public short q_;

  public final Map<String, Object> toMap() {
    // Only cut_off_frequency is treated as unsigned, so a raw -1 becomes 65535; gain and q stay
    // signed shorts.
    return MapsKt.mapOf(
        new Pair("filter_type", CustomEqSettingFilterType.Companion.from(filter_type_)),
        new Pair(
            "cut_off_frequency",
            UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(cut_off_frequency_) & 0xFFFF))),
        new Pair("gain", gain_),
        new Pair("q", q_));
  }

  // Marks this layout for JNA to handle by pointer wherever a field of this subtype is declared;
  // the outer class is not final so that this subclass can exist.
  public static final class ByReference extends CCustomSettingPayloadOutEqSettings
      implements Structure.ByReference {}
}
