/*
 * Reads a native record of a button, a device state and the modes that button supports, and
 * converts each into enum form for a three-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomButtonCommandMode;
import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState;
import com.poly.devicesdk.enum_.SimulationCommandButtonIds;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"button_id_", "device_state_", "supported_button_modes_"})
public final class CButtonCapabilitiesPerDeviceStateSettingPayloadOut extends Structure {

    public CButtonCapabilitiesPerDeviceStateSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int button_id_;

    public int device_state_;

    public CShortArray supported_button_modes_;

    // The whole short array goes to the enum companion in one call, and the result keeps the order
    // of the Pairs given here: id, state, modes.
    public Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("button_id", SimulationCommandButtonIds.Companion.from(button_id_)),
            new Pair("device_state", CustomSliderSelectionCommandState.Companion.from(device_state_)),
            new Pair("supported_button_modes", CustomButtonCommandMode.Companion.from(supported_button_modes_))
        );
    }
}
