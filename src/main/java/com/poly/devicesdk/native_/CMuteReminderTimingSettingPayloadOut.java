/*
 * Setting payload holding one native 16-bit seconds count, turned into an unsigned value for a
 * "seconds" map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "seconds_"
})
public final class CMuteReminderTimingSettingPayloadOut extends Structure {
    // Java short is signed while toMap treats the value as unsigned, so counts above 32767 arrive
    // here as negatives.
    public short seconds_;

    public CMuteReminderTimingSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        short fromNativeUnsignedShort = DeviceSdkTypesKt.fromNativeUnsignedShort(this.seconds_);
        return ValueUtils.mapOfUnsignedShort("seconds", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort & 0xFFFF)));
    }
}
