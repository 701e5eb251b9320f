package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatterySocReportViaDockSettingDevice;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;

import app.collections.a0_2;

/**
 * Names here fix the native layout and must match the native struct in order.
 */
@Structure.FieldOrder({"device_", "report_stored_summaries_"})
public final class CBatteryCycleSummaryViaDockSettingPayloadIn extends Structure {
    public int device_;
    public byte report_stored_summaries_;

    public CBatteryCycleSummaryViaDockSettingPayloadIn(Pointer ptr) {
        super(ptr);
        read();
    }

    public final Map<String, Object> toMap() {
        j simpleName = new j("device", BatterySocReportViaDockSettingDevice.Companion.from(this.device_));
        // Only a raw 1 means true; any other value, including 2, gives false.
        return a0_2.I(new j[]{simpleName, new j("report_stored_summaries", Boolean.valueOf(this.report_stored_summaries_ == 1))});
    }
}
