/*
 * Reads a native request payload that names a button and a device state, and exposes both as enum
 * values in a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState;
import com.poly.devicesdk.enum_.SimulationCommandButtonIds;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The listed order sets the native layout: two ints, id first, then state.
 */
@Structure.FieldOrder({"button_id_", "device_state_"})
public final class CButtonCapabilitiesPerDeviceStateSettingPayloadIn extends Structure {

    public CButtonCapabilitiesPerDeviceStateSettingPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int button_id_;

    public int device_state_;

    // Keys drop the trailing underscore of the field names.
    public Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("button_id", SimulationCommandButtonIds.Companion.from(button_id_)),
            new Pair("device_state", CustomSliderSelectionCommandState.Companion.from(device_state_))
        );
    }
}
