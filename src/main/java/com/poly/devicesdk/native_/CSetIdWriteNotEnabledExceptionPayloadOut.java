/*
 * Reads a native 16-bit exception code as soon as it is built over a pointer, and hands it with
 * the devicesdk Exception companion to ValueUtils.errorFromCode to build a one-entry "exception"
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"exception_"})
public final class CSetIdWriteNotEnabledExceptionPayloadOut extends Structure {

  public short exception_;

  public CSetIdWriteNotEnabledExceptionPayloadOut(final Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
  }

}
