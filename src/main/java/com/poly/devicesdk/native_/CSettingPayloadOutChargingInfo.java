/*
 * Describes one native charging-info element, an int id code followed by a 16-bit data word, and
 * converts it to a map holding a ChargingSettingInfoId and an unsigned short.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ChargingSettingInfoId;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedShort;

@Structure.FieldOrder({"info_id_", "info_data_"})
public class CSettingPayloadOutChargingInfo extends Structure {

  public int info_id_;
  public short info_data_;

  // Nothing is read here, unlike the pointer-backed payloads, so fields stay zero until JNA reads
  // native memory into them.
  public CSettingPayloadOutChargingInfo() {
    super();
  }

  public final Map<String, Object> toMap() {
    // Masking to 0..65535 keeps the parsed data word in UShort range.
    return MapsKt.mapOf(
      new Pair("info_id", ChargingSettingInfoId.Companion.from(info_id_)),
      new Pair("info_data", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(info_data_) & 0xFFFF)))
    );
  }

  // Marker subclass that makes JNA treat this structure as a pointer where it appears as a field
  // or argument.
  public static final class ByReference extends CSettingPayloadOutChargingInfo implements Structure.ByReference {}

}
