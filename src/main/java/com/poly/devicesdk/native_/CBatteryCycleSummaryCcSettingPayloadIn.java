/*
 * Reads a one-byte native input payload through JNA and reports report_stored_summaries as a
 * boolean in a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "report_stored_summaries_"
})
public final class CBatteryCycleSummaryCcSettingPayloadIn extends Structure {
    public byte report_stored_summaries_;

    public CBatteryCycleSummaryCcSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only byte 1 counts as true; 0 and 2 both give false.
        return Collections.singletonMap("report_stored_summaries", report_stored_summaries_ == 1);
    }
}
