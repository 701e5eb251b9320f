package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import common.NamedValue;
import common.UnsignedShortValue;

/**
 * Both fields are 16-bit, and this order must match the native layout.
 */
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
    // A Java short is signed, so a native 0xFFFF is read as -1. Both values go through
    // fromNativeUnsignedShort before being wrapped.
    return PairsToMap.of(
      new NamedValue<>("extended_version_info", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(extended_version_info_))),
      new NamedValue<>("release", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(release_)))
    );
  }

}
