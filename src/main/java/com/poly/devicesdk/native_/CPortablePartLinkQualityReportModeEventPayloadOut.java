/*
 * Reads a one-byte report_enable flag from native memory and returns it as one boolean
 * "report_enable" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"report_enable_"})
public final class CPortablePartLinkQualityReportModeEventPayloadOut extends Structure {
    public byte report_enable_;

    // The pointer must address a live native struct, because read() copies its byte immediately.
    public CPortablePartLinkQualityReportModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // The comparison is strict equality with 1; a byte of 2 is reported as false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("report_enable", this.report_enable_ == 1);
    }
}
