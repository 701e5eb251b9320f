/*
 * Reads one native 16-bit report period through JNA and turns it into a map whose single value is
 * an unsigned Kotlin short.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"report_period_"})
public final class CPortablePartLinkQualityReportingPeriodSettingPayloadOut extends Structure {
    public short report_period_;

    public CPortablePartLinkQualityReportingPeriodSettingPayloadOut(final Pointer p) {
        super(p);
        // read() fills report_period_ from native memory at once; without it toMap would report
        // zero.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The mask keeps the low 16 bits, so a result of -1 becomes 65535; that decimal always
        // parses, so toUShortOrNull never returns null here.
        return ValueUtils.mapOfUnsignedShort(
                "report_period", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.report_period_) & 0xFFFF))
        );
    }
}
