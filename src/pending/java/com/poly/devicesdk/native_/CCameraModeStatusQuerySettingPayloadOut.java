package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CameraModeStatusQuerySettingState;
import com.poly.devicesdk.enum_.CameraStatusQuerySettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;

import app.collections.PairsToMap;

/**
 * Mode, then state, both ints; the order sets each one's offset in native memory.
 */
@Structure.FieldOrder({"mode_", "state_"})
public final class CCameraModeStatusQuerySettingPayloadOut extends Structure {

    public CCameraModeStatusQuerySettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int mode_;
    public int state_;

    // Mode and state are decoded by different enums, each from its own int field.
    public Map<String, Object> toMap() {
        return PairsToMap.fromPairs(
            new NamedValue("mode", CameraStatusQuerySettingMode.Companion.from(mode_)),
            new NamedValue("state", CameraModeStatusQuerySettingState.Companion.from(state_))
        );
    }
}
