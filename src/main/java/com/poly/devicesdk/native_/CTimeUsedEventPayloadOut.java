/*
 * Maps a native struct with a single 16-bit field and hands it on as an unsigned value keyed
 * "total_time".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"total_time_"})
public final class CTimeUsedEventPayloadOut extends Structure {
    // Held as a signed Java short, so values above 32767 appear negative here until toMap masks
    // them.
    public short total_time_;

    public CTimeUsedEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // For example a stored short of -2 is masked to 65534, turned into "65534" and parsed as
        // UShort 65534; no value in 0..65535 fails to parse.
        return ValueUtils.mapOfUnsignedShort("total_time", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(total_time_) & 0xFFFF)));
    }
}
