/*
 * Reads a power command input whose only field is an int device state and returns it as a
 * "device_state" entry converted to PowerCommandDeviceState.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PowerCommandDeviceState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"device_state_"})
public final class CDevicePowerStateCommandPayloadIn extends Structure {
    // Declared as an int here, while the power-state setting payloads store the state as one byte.
    public int device_state_;

    public CDevicePowerStateCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("device_state", PowerCommandDeviceState.Companion.from(device_state_));
    }
}
