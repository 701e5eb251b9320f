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
public final class CPortablePartLinkQualityReportModeSettingPayloadOut extends Structure {
    public byte report_enable_;

    // The constructor reads eagerly, so later native changes need another read() to become
    // visible.
    public CPortablePartLinkQualityReportModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // report_enable_ is true only at exactly 1; every other value, such as 255, maps to false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("report_enable", this.report_enable_ == 1);
    }
}
