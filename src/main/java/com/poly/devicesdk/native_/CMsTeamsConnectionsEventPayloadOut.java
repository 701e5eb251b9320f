/*
 * Reads a native structure holding one nested connections array and turns it into a one-entry map
 * keyed "connections", handing the conversion of the array to the array's own toMap.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"connections_"})
public final class CMsTeamsConnectionsEventPayloadOut extends Structure {
    public CMsTeamsEventPayloadOutConnectionsArray connections_;

    public CMsTeamsConnectionsEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        CMsTeamsEventPayloadOutConnectionsArray current;
        Map connections_map = null;
        // When the nested field is null the map still has the "connections" key, with a null
        // value.
        if ((current = this.connections_) != null) {
            connections_map = current.toMap();
        }
        return MapsKt.mapOf(new Pair("connections", connections_map));
    }
}
