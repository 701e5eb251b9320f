/*
 * Reads a native head-tracking IMU exception struct through JNA and maps its error code and reason
 * into a two-entry map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import app.util3.ValueUtils;
import com.poly.devicesdk.enum_.SpatialDataHeadTrackingImuExceptionReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"exception_", "reason_"})
public final class CSpatialDataHeadTrackingImuExceptionPayloadOut extends Structure {

    public CSpatialDataHeadTrackingImuExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public short exception_;
    public int reason_;

    // The short exception code resolves through ValueUtils.errorFromCode with the Exception
    // companion, and the int reason resolves through the from lookup of the head-tracking reason
    // enum.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("reason", ((SpatialDataHeadTrackingImuExceptionReason.Companion.from(this.reason_))))
        });
    }
}
