/*
 * Reads a one-byte native link-quality report enable event through JNA and returns it as a
 * one-entry boolean map that is true only when the byte equals 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("report_enable_")
public final class CFixedPartLinkQualityReportModeEventPayloadOut extends Structure {

  public byte report_enable_;

  public CFixedPartLinkQualityReportModeEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    return Collections.singletonMap("report_enable", report_enable_ == 1);
  }

}
