package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import core.NamedValue;
import core.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Four shorts at offsets 0, 2, 4, 6; the order must match the native struct.
 */
@Structure.FieldOrder({"major_", "minor_", "revision_", "build_"})
public final class CSetIdEventPayloadOut extends Structure {
  public short major_;
  public short minor_;
  public short revision_;
  public short build_;
  
  public CSetIdEventPayloadOut(final Pointer p) {
    super(p);
    // Copies all four fields from p at construction; later native changes are not seen.
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Java shorts are signed, so a native 40000 arrives as -25536 until converted.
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
