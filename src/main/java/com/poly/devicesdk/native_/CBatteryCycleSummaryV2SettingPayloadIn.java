/*
 * Mirrors a one-byte native input record and reports it as a single-entry map. The flag is true
 * only when the byte equals exactly 1, and 0, 2 or any other value yields false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
    "report_stored_summaries_",
})
public final class CBatteryCycleSummaryV2SettingPayloadIn extends Structure {
    public byte report_stored_summaries_;

    public CBatteryCycleSummaryV2SettingPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("report_stored_summaries", Boolean.valueOf(report_stored_summaries_ == 1));
    }
}
