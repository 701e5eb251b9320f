package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import core.NamedValue;
import core.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Eight bytes, four shorts in this order; reordering misassigns the values.
 */
@Structure.FieldOrder({"major_", "minor_", "revision_", "build_"})
public final class CSetIdSettingPayloadOut extends Structure {
  public short major_;
  public short minor_;
  public short revision_;
  public short build_;
  
  public CSetIdSettingPayloadOut(final Pointer p) {
    super(p);
    // Reads all fields from p immediately; p must point to a readable struct.
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Every field converts the same way; raw 65535 reads as -1 in the signed short.
    UnsignedShortValue major = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(major_));
    UnsignedShortValue minor = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(minor_));
    UnsignedShortValue revision = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(revision_));
    UnsignedShortValue build = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(build_));
    return PairsToMap.I(
        new NamedValue("major", major),
        new NamedValue("minor", minor),
        new NamedValue("revision", revision),
        new NamedValue("build", build)
    );
    
  }
}
