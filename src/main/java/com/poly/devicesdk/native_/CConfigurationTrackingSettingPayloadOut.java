/*
 * Reads a native configuration-tracking payload holding a nested entries array and exposes that
 * array's map under "configuration_entries".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"configuration_entries_"})
public final class CConfigurationTrackingSettingPayloadOut extends Structure {

    public CTrackingSettingPayloadOutConfigurationEntriesArray configuration_entries_;

    public CConfigurationTrackingSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // When the nested array is null the map still carries the key, mapped to null.
        var entries = (configuration_entries_ != null) ? configuration_entries_.toMap() : null;
        return MapsKt.mapOf(new Pair("configuration_entries", entries));
    }

}
