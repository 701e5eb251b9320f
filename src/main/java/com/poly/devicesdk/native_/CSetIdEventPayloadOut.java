/*
 * Reads a native struct of four 16-bit version parts from a JNA pointer and exposes them as
 * unsigned values in a four-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UShort;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA reads the four shorts at offsets derived from this order, so it must match the native
 * layout.
 */
@Structure.FieldOrder({"major_", "minor_", "revision_", "build_"})
public final class CSetIdEventPayloadOut extends Structure {
  public short major_;
  public short minor_;
  public short revision_;
  public short build_;
  
  public CSetIdEventPayloadOut(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // The four parts share one conversion: mask to 16 bits, print, then parse as UShort. Masking
    // bounds each value to 0..65535, so parsing never fails; for example, an int of 70000 becomes
    // 4464.
    UShort major = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(major_) & 0xFFFF));
    UShort minor = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(minor_) & 0xFFFF));
    UShort revision = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(revision_) & 0xFFFF));
    UShort build = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(build_) & 0xFFFF));
    return MapsKt.mapOf(
        new Pair("major", major),
        new Pair("minor", minor),
        new Pair("revision", revision),
        new Pair("build", build)
    );
    
  }
}
