/*
 * Describes one KPI entry of a stored report as a JNA structure and converts it to a map of
 * unsigned extra info, KPI tag and unsigned value. It has no Pointer constructor, so its fields
 * are filled by JNA when it sits inside another structure or is read explicitly.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ReportEventKpiTag;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


@Structure.FieldOrder({
    "kpi_extra_info_", "kpi_tag_", "kpi_value_"
})
public class CStoredReportSettingPayloadOutKpiEntries extends Structure {

    public short kpi_extra_info_;
    public int kpi_tag_;
    public int kpi_value_;

    // Implementing Structure.ByReference tells JNA to treat a field of this type as a pointer to
    // the struct rather than an inlined copy.
    public static final class ByReference extends CStoredReportSettingPayloadOutKpiEntries
            implements Structure.ByReference {}

    // The short is masked to 0..65535 and the int rendered unsigned, e.g. -1 becomes 4294967295,
    // so neither toUShortOrNull nor toUIntOrNull yields null.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "kpi_extra_info",
                        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(kpi_extra_info_) & 0xFFFF))),
                new Pair("kpi_tag", ReportEventKpiTag.Companion.from(kpi_tag_)),
                new Pair(
                        "kpi_value",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(kpi_value_)))));
    }
}
