package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ReportEventKpiTag;
import com.sun.jna.Structure;

import java.util.Map;

import lang.NamedValue;
import lang.UnsignedIntValue;
import lang.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * The order fixes the offsets: kpi_extra_info_ at 0, two padding bytes, kpi_tag_ at 4, kpi_value_
 * at 8, giving 12 bytes.
 */
@Structure.FieldOrder({"kpi_extra_info_", "kpi_tag_", "kpi_value_",})
public class CReportEventPayloadOutKpiEvents extends Structure {
    public short kpi_extra_info_;
    public int kpi_tag_;
    public int kpi_value_;

    // Java types are signed here: a native 0xFFFF extra info arrives as -1, hence the unsigned
    // wrappers.
    public final Map<String, Object> toMap() {
        return PairsToMap.of(
                new NamedValue(
                        "kpi_extra_info",
                        new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.kpi_extra_info_))
                ),
                new NamedValue(
                        "kpi_tag",
                        ReportEventKpiTag.Companion.from(this.kpi_tag_)
                ),
                new NamedValue(
                        "kpi_value",
                        new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.kpi_value_))
                )
        );
    }

    public static final class ByReference
            extends CReportEventPayloadOutKpiEvents
            implements Structure.ByReference {}
}
