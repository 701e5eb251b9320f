/*
 * Reads one unsigned 16-bit report period from native memory and hands it, as a UShort, to
 * ValueUtils.mapOfUnsignedShort keyed "report_period".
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
public final class CPortablePartLinkQualityReportingPeriodEventPayloadOut extends Structure {
    public short report_period_;

    public CPortablePartLinkQualityReportingPeriodEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Masking to 0..65535 before parsing guarantees a non-null UShort; a helper result of -2
    // becomes 65534.
    public final Map<String, Object> toMap() {
        return ValueUtils.mapOfUnsignedShort("report_period", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.report_period_) & 0xFFFF)));
    }
}
