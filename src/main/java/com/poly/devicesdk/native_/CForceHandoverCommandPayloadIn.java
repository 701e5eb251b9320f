/*
 * Reads a native force-handover command role as a raw int through JNA and exposes it as a
 * one-entry map holding ForceHandoverCommandRole.Companion.from applied to that int.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ForceHandoverCommandRole;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("role_")
public final class CForceHandoverCommandPayloadIn extends Structure {

  public int role_;

  public CForceHandoverCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("role", ForceHandoverCommandRole.Companion.from(role_));
  }

}
