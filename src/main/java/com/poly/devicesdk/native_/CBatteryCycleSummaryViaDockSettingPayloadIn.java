/*
 * Reads a two-field native struct through JNA and maps it to a device enum and a
 * report_stored_summaries flag.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatterySocReportViaDockSettingDevice;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"device_", "report_stored_summaries_"})
public final class CBatteryCycleSummaryViaDockSettingPayloadIn extends Structure {
    public int device_;
    public byte report_stored_summaries_;

    // Snapshots native memory at the pointer into the fields immediately.
    public CBatteryCycleSummaryViaDockSettingPayloadIn(Pointer ptr) {
        super(ptr);
        read();
    }

    public final Map<String, Object> toMap() {
        Pair simpleName = new Pair("device", BatterySocReportViaDockSettingDevice.Companion.from(this.device_));
        // The flag is true only when the byte is exactly 1.
        return MapsKt.mapOf(new Pair[]{simpleName, new Pair("report_stored_summaries", Boolean.valueOf(this.report_stored_summaries_ == 1))});
    }
}
