package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import core.NamedValue;
import core.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Four 2-byte shorts, 8 bytes in this order; reordering swaps which value lands in major, minor,
 * revision or build.
 */
@Structure.FieldOrder({"major_", "minor_", "revision_", "build_"})
public final class CSetIdCommandPayloadIn extends Structure {
  public short major_;
  public short minor_;
  public short revision_;
  public short build_;
  
  public CSetIdCommandPayloadIn(final Pointer p) {
    super(p);
    // Fills all four fields from p now; without it every value reads 0.
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Each signed short converts separately; a native 65535 reads as -1 before this.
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
