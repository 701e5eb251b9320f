/*
 * Describes one KPI entry of a native report event, made of an unsigned 16-bit extra info, an int
 * tag and a 32-bit value, and turns it into a three-entry map. Unlike the payload classes that
 * wrap a pointer, it has no constructor that reads memory. Its fields hold data only after JNA
 * reads it, for example as part of an enclosing structure.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ReportEventKpiTag;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


@Structure.FieldOrder({"kpi_extra_info_", "kpi_tag_", "kpi_value_",})
public class CReportEventPayloadOutKpiEvents extends Structure {
    public short kpi_extra_info_;
    public int kpi_tag_;
    public int kpi_value_;

    public final Map<String, Object> toMap() {
        // The extra info is masked to 0..65535 and the value is printed as unsigned, so an int of
        // -1 becomes "4294967295" before toUIntOrNull parses it.
        return MapsKt.mapOf(
                new Pair(
                        "kpi_extra_info",
                        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.kpi_extra_info_) & 0xFFFF))
                ),
                new Pair(
                        "kpi_tag",
                        ReportEventKpiTag.Companion.from(this.kpi_tag_)
                ),
                new Pair(
                        "kpi_value",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.kpi_value_)))
                )
        );
    }

    // Marked with Structure.ByReference, so JNA treats a field of this type as a pointer to the
    // struct rather than an embedded copy.
    public static final class ByReference
            extends CReportEventPayloadOutKpiEvents
            implements Structure.ByReference {}
}
