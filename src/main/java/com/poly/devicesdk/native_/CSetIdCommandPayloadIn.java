/*
 * Reads a native struct of four 16-bit version parts (major, minor, revision, build) from a JNA
 * pointer and converts each into an unsigned value in a four-entry map.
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
 * The four shorts are laid out in this order, so JNA's offsets depend on it matching the native
 * struct.
 */
@Structure.FieldOrder({"major_", "minor_", "revision_", "build_"})
public final class CSetIdCommandPayloadIn extends Structure {
  public short major_;
  public short minor_;
  public short revision_;
  public short build_;
  
  public CSetIdCommandPayloadIn(final Pointer p) {
    super(p);
    read();
    
  }
  
  public final Map<String, Object> toMap() {
    // Each part goes through the same steps: convert, mask to the low 16 bits, format as decimal,
    // then parse as UShort. The mask keeps every result in 0..65535, so none is null; for example,
    // an int of -2 gives 65534.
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
