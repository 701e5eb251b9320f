/*
 * Reads a native fit-test command as a raw int through JNA and exposes it as a one-entry map
 * holding the result of CommandFitTest.Companion.from for that int.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandFitTest;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("fit_test_")
public final class CFitTestCommandPayloadIn extends Structure {

  public int fit_test_;

  public CFitTestCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("fit_test", CommandFitTest.Companion.from(fit_test_));
  }

}
