/*
 * Reads a native struct holding an int event code and then a byte-array parameter, in that field
 * order, and converts it into a two-entry map. The code is decoded through
 * SimulationCommandIndirectEvent, and the parameter is copied into a Java byte array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SimulationCommandIndirectEvent;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "indirect_event_",
        "event_parameter_"
})
public final class CIndirectEventSimulationCommandPayloadIn extends Structure {
    public int indirect_event_;
    public CByteArray event_parameter_;

    public CIndirectEventSimulationCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        final Object indirect_event_ = SimulationCommandIndirectEvent.Companion.from(this.indirect_event_);
        // A null array field yields a null "event_parameter" value rather than an exception.
        final byte[] event_parameter_ = this.event_parameter_ != null ? this.event_parameter_.asByteArray() : null;
        return MapsKt.mapOf(
                new Pair("indirect_event", indirect_event_),
                new Pair("event_parameter", event_parameter_)
        );
    }
}
