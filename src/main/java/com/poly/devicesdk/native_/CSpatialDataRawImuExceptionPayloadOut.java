/*
 * Reads a native raw-IMU exception struct through JNA and maps its error code and reason into a
 * two-entry map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import app.util3.ValueUtils;
import com.poly.devicesdk.enum_.SpatialDataRawimuExceptionReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"exception_", "reason_"})
public final class CSpatialDataRawImuExceptionPayloadOut extends Structure {

    public CSpatialDataRawImuExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public short exception_;
    public int reason_;

    // The exception code goes through ValueUtils.errorFromCode with the Exception companion, and
    // the reason int resolves through the from lookup of the raw-IMU reason enum.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("reason", ((SpatialDataRawimuExceptionReason.Companion.from(this.reason_))))
        });
    }
}
