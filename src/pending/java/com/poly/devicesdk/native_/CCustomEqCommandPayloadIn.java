package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomEqCommandCommit;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;

import app.collections.PairsToMap;

/**
 * commit_ must precede gai_ns_ to match the native layout.
 */
@Structure.FieldOrder({"commit_", "gai_ns_"})
public final class CCustomEqCommandPayloadIn extends Structure {
  public int commit_;
  public CShortArray gai_ns_;

  public CCustomEqCommandPayloadIn(Pointer peer) {
    super(peer);
    read();
  }

  // gai_ns_ becomes a short array, or null when the nested array is null, so it is never
  // dereferenced.
  public final Map<String, Object> toMap() {
    return PairsToMap.fromPairs(
        new NamedValue("commit", CustomEqCommandCommit.Companion.from(commit_)),
        new NamedValue("gai_ns", gai_ns_ != null ? gai_ns_.asShortArray() : null));
  }
}
