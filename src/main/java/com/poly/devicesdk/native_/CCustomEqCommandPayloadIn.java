/*
 * Reads a native command payload with an int commit code and a short array, and maps them to a
 * CustomEqCommandCommit value and a Java short array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomEqCommandCommit;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"commit_", "gai_ns_"})
public final class CCustomEqCommandPayloadIn extends Structure {
  public int commit_;
  public CShortArray gai_ns_;

  public CCustomEqCommandPayloadIn(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // A null gai_ns_ yields a null entry rather than an exception; the commit code is converted
    // without a range check.
    return MapsKt.mapOf(
        new Pair("commit", CustomEqCommandCommit.Companion.from(commit_)),
        new Pair("gai_ns", gai_ns_ != null ? gai_ns_.asShortArray() : null));
  }
}
