/*
 * Reads a one-byte report_enable flag from native memory and exposes it as a single boolean
 * "report_enable" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"report_enable_"})
public final class CPortablePartLinkQualityReportModeCommandPayloadIn extends Structure {
    public byte report_enable_;

    // read() copies the native byte into report_enable_; without it the field stays 0 and reports
    // false.
    public CPortablePartLinkQualityReportModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // Only exactly 1 yields true; 0, 2 or -1 all yield false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("report_enable", this.report_enable_ == 1);
    }
}
