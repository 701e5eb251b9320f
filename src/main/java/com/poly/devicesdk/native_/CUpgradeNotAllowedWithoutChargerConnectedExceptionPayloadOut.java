/*
 * Reads a native payload holding a single short exception code and exposes it as a one-entry map
 * under the key exception.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"exception_"})
public final class CUpgradeNotAllowedWithoutChargerConnectedExceptionPayloadOut extends Structure {
  // This is the raw code as a signed short; it is passed unchanged to errorFromCode, with no range
  // check here.
  public short exception_;

  public CUpgradeNotAllowedWithoutChargerConnectedExceptionPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    // The short code resolves through errorFromCode against Exception.Companion.
    return Collections.singletonMap("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion));
  }
}
