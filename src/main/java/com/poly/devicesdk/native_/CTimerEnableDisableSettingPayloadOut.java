/*
 * Reads a native struct of four 32-bit fields and builds a four-entry map: the timer id and status
 * become enum values, while both durations become unsigned ints. FieldOrder fixes the memory order
 * as timer id, status, original duration, remaining duration, whatever order the fields are
 * declared in.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.EnableDisableCommandTimerId;
import com.poly.devicesdk.enum_.TimerEnableDisableSettingStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Each field is an int, so the struct spans four 4-byte slots laid out in exactly this listed
 * order.
 */
@Structure.FieldOrder({"timer_id_", "status_", "original_duration_", "remaining_duration_"})
public final class CTimerEnableDisableSettingPayloadOut extends Structure {
    public int original_duration_;

    public int remaining_duration_;

    public int status_;

    public int timer_id_;

    public CTimerEnableDisableSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Integer.toUnsignedString reads the int as unsigned: a stored -1 becomes "4294967295",
        // which parses into UInt 4294967295. Any int gives a string in 0..4294967295, so
        // toUIntOrNull never returns null here.
        return MapsKt.mapOf(new Pair("timer_id", EnableDisableCommandTimerId.Companion.from(timer_id_)), new Pair("status", TimerEnableDisableSettingStatus.Companion.from(status_)), new Pair("original_duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(original_duration_)))), new Pair("remaining_duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(remaining_duration_)))));
    }
}
