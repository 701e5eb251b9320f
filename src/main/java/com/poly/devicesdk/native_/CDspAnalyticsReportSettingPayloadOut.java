/*
 * Wraps a native struct whose only field is the DSP analytics report entries array, read from the
 * given pointer. It is exposed as a one-entry map that nests the array's own toMap result.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"dsp_analytics_report_entries_"})
public final class CDspAnalyticsReportSettingPayloadOut extends Structure {

    public CSettingPayloadOutDspAnalyticsReportEntriesArray dsp_analytics_report_entries_;

    public CDspAnalyticsReportSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // A null field gives a null map value rather than a NullPointerException.
        CSettingPayloadOutDspAnalyticsReportEntriesArray e = this.dsp_analytics_report_entries_;
        return MapsKt.mapOf(
                new Pair("dsp_analytics_report_entries", e == null ? null : e.toMap())
        );
    }
}
