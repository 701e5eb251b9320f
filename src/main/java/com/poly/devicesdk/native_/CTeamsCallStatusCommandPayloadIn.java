package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.TeamsStatusCommandCallEvent;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Call event held as a 32-bit int. The field order must match the native struct.
 */
@Structure.FieldOrder({
    "call_event_"
})
public final class CTeamsCallStatusCommandPayloadIn extends Structure {

    public int call_event_;

    public CTeamsCallStatusCommandPayloadIn(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Stored as the from() result, whereas the event payload of the same name keeps a raw
        // unsigned byte.
        return Collections.singletonMap("call_event", TeamsStatusCommandCallEvent.Companion.from(call_event_));
    }
}
