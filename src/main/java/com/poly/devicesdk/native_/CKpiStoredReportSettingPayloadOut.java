/*
 * Reads a native struct wrapping one nested array structure and returns that array's map under
 * "kpi_entries".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder("kpi_entries_")
public final class CKpiStoredReportSettingPayloadOut extends Structure {

    public CStoredReportSettingPayloadOutKpiEntriesArray kpi_entries_;

    public CKpiStoredReportSettingPayloadOut(final Pointer peer) {
        super(peer);
        // Without this read, kpi_entries_ would not reflect the native memory at the peer.
        read();
    }

    public final Map<String, Object> toMap() {
        // If kpi_entries_ is null, the entry is kept with a null value.
        return MapsKt.mapOf(
                new Pair<>(
                        "kpi_entries",
                        kpi_entries_ != null ? kpi_entries_.toMap() : null
                )
        );
    }

}
