/*
 * Copies three native ints from an event-generation command payload through JNA and exposes them
 * as a map keyed "count", "delay" and "data_length", in that insertion order.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
    "count_", "delay_", "data_length_"
})
public final class CStartGeneratingEventsCommandPayloadIn extends Structure {

    public int count_;
    public int delay_;
    public int data_length_;

    public CStartGeneratingEventsCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The ints are boxed as signed Java values with no unsigned conversion, so a stored bit
        // pattern of 0xFFFFFFFF shows up as -1.
        return MapsKt.mapOf(
                new Pair("count", Integer.valueOf(count_)),
                new Pair("delay", Integer.valueOf(delay_)),
                new Pair("data_length", Integer.valueOf(data_length_)));
    }
}
