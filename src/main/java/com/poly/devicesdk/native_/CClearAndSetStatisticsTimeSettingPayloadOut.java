/*
 * Reads a native byte array holding a statistics time and passes its bytes to ValueUtils.bytesMap
 * under the key "statistics_time".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"statistics_time_"})
public final class CClearAndSetStatisticsTimeSettingPayloadOut extends Structure {

    public CByteArray statistics_time_;

    public CClearAndSetStatisticsTimeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null array is passed on as null bytes rather than skipped.
        return ValueUtils.bytesMap((statistics_time_ != null) ? statistics_time_.asByteArray() : null, "statistics_time");
    }
}
