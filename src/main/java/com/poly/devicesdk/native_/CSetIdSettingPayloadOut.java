/*
 * Maps a native struct of major, minor, revision and build shorts onto Java fields and converts
 * each into an unsigned value in a four-entry map.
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
 * The field order mirrors the native struct; reordering would shift the offsets of all four parts.
 */
@Structure.FieldOrder({"major_", "minor_", "revision_", "build_"})
public final class CSetIdSettingPayloadOut extends Structure {
  public short major_;
  public short minor_;
  public short revision_;
  public short build_;
  
  public CSetIdSettingPayloadOut(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Each part is masked to its low 16 bits before being parsed as a UShort, so every value lands
    // in 0..65535 and is never null; for example, an int of -1 yields 65535.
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
