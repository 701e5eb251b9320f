/*
 * Reads a native reconnect-distance command payload, which is a single int. It returns the value
 * as a one-entry map after CommandReconnectDistance.Companion.from converts the raw value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandReconnectDistance;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"reconnect_distance_"})
public final class CReconnectDistanceCommandPayloadIn extends Structure {
    public int reconnect_distance_;

    public CReconnectDistanceCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // singletonMap yields an immutable map, so callers cannot add entries to the result.
        return Collections.singletonMap("reconnect_distance", CommandReconnectDistance.Companion.from(reconnect_distance_));
    }
}
