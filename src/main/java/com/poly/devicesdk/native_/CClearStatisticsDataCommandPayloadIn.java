/*
 * Reads a native short array holding a date-time for clearing statistics and exposes its string
 * form under "date_time".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"date_time_"})
public final class CClearStatisticsDataCommandPayloadIn extends Structure {

    public CShortArray date_time_;

    public CClearStatisticsDataCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null array still produces the key, mapped to null.
        return Collections.singletonMap("date_time", (date_time_ != null) ? date_time_.asString() : null);
    }
}
