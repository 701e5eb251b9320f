/*
 * Reads a native 16-bit link-quality reporting period command through JNA and passes it as a
 * UShort to ValueUtils.mapOfUnsignedShort under the key report_period.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder("report_period_")
public final class CFixedPartLinkQualityReportingPeriodCommandPayloadIn extends Structure {

  public short report_period_;

  public CFixedPartLinkQualityReportingPeriodCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // The 0xFFFF mask keeps the decimal string within UShort range, so the parse never returns
    // null.
    return ValueUtils.mapOfUnsignedShort("report_period", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(report_period_) & 0xFFFF)));
  }

}
