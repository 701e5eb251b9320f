/*
 * Reads a native struct with a timer id and an enable byte and reports them as "timer_id" and
 * "enable".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.EnableDisableCommandTimerId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"timer_id_", "enable_"})
public final class CTimerEnableDisableEventPayloadOut extends Structure {
    // Declared first but placed second in memory, since the FieldOrder annotation lists timer_id_
    // before enable_.
    public byte enable_;

    public int timer_id_;

    public CTimerEnableDisableEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The id goes through EnableDisableCommandTimerId.Companion.from; enable is false for any
        // byte other than 1.
        return MapsKt.mapOf(new Pair("timer_id", EnableDisableCommandTimerId.Companion.from(timer_id_)), new Pair("enable", Boolean.valueOf(enable_ == 1)));
    }
}
