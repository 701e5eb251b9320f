/*
 * Reads one unsigned 16-bit report period from native memory and passes it, as a UShort, to
 * ValueUtils.mapOfUnsignedShort under "report_period".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"report_period_"})
public final class CPortablePartLinkQualityReportingPeriodCommandPayloadIn extends Structure {
    public short report_period_;

    public CPortablePartLinkQualityReportingPeriodCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // The 0xFFFF mask keeps the decimal string within 0..65535, so toUShortOrNull never gives
    // null; a helper result of -1 becomes 65535.
    public final Map<String, Object> toMap() {
        return ValueUtils.mapOfUnsignedShort("report_period", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.report_period_) & 0xFFFF)));
    }
}
