/*
 * Reads two native 16-bit firmware version numbers through JNA and maps each one to a Kotlin
 * UShort under keys without the trailing underscore.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder(
  {
    "extended_version_info_",
    "release_"
  }
)
public final class CFirmwareVersionSettingPayloadOut extends Structure {

  public short extended_version_info_;
  public short release_;

  public CFirmwareVersionSettingPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // Each value is masked to its low 16 bits, so the decimal string lies in 0..65535 and
    // toUShortOrNull never yields null. For example, bits 0xFFFF become 65535 rather than -1.
    return MapsKt.mapOf(
      new Pair<>("extended_version_info", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(extended_version_info_) & 0xFFFF))),
      new Pair<>("release", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(release_) & 0xFFFF)))
    );
  }

}
