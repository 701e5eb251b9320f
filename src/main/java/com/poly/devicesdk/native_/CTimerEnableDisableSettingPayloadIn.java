/*
 * Maps a native struct holding only a 32-bit timer id and returns it, via
 * EnableDisableCommandTimerId, under the key "timer_id".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.EnableDisableCommandTimerId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"timer_id_"})
public final class CTimerEnableDisableSettingPayloadIn extends Structure {
    public int timer_id_;

    public CTimerEnableDisableSettingPayloadIn(final Pointer pointer) {
        super(pointer);
        // read() fills timer_id_ from the pointed-to memory before toMap can use it.
        read();
    }

    public final Map<String, Object> toMap() {
        // The raw int is handed to Companion.from unchanged; the result is put in an unmodifiable
        // one-entry map.
        return Collections.singletonMap("timer_id", EnableDisableCommandTimerId.Companion.from(timer_id_));
    }
}
