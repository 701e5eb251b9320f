/*
 * Reads a native struct holding one nested array structure and exposes that array's own toMap
 * result under "kpi_events".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder("kpi_events_")
public final class CKpiReportEventPayloadOut extends Structure {

    public CReportEventPayloadOutKpiEventsArray kpi_events_;

    public CKpiReportEventPayloadOut(final Pointer peer) {
        super(peer);
        read();
    }

    /**
     * A null array field stays null in the map, and toMap is not called on it.
     */
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair<>(
                        "kpi_events",
                        kpi_events_ != null ? kpi_events_.toMap() : null
                )
        );
    }

}
