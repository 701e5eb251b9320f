/*
 * Reads a native camera query reply with a mode and its state, both ints, and converts each
 * through its own enum companion into a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CameraModeStatusQuerySettingState;
import com.poly.devicesdk.enum_.CameraStatusQuerySettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Mode precedes state in native memory; swapping these names would read each value from the
 * other's slot.
 */
@Structure.FieldOrder({"mode_", "state_"})
public final class CCameraModeStatusQuerySettingPayloadOut extends Structure {

    public CCameraModeStatusQuerySettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int mode_;
    public int state_;

    public Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("mode", CameraStatusQuerySettingMode.Companion.from(mode_)),
            new Pair("state", CameraModeStatusQuerySettingState.Companion.from(state_))
        );
    }
}
