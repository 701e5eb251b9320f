/*
 * Reads a native payload holding one int, the slider selection state, and exposes it as a
 * single-entry map keyed "state" after converting the raw value through
 * CustomSliderSelectionCommandState.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CCustomSliderSelectionSettingPayloadIn extends Structure {
    public int state_;

    public CCustomSliderSelectionSettingPayloadIn(Pointer pointer) {
        super(pointer);
        // Copies the native bytes into state_; without this read the field keeps its default of
        // zero.
        this.read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("state", CustomSliderSelectionCommandState.Companion.from(this.state_));
    }
}
