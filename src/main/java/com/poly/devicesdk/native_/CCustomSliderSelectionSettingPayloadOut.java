/*
 * Views a native payload of two ints, a slider selection state followed by a button command mode,
 * and turns each int into its enum wrapper in a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomButtonCommandMode;
import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The annotation fixes the memory layout: state_ is read from the first int slot and mode_ from
 * the second, so reordering these names would swap the values.
 */
@Structure.FieldOrder({"state_", "mode_"})
public final class CCustomSliderSelectionSettingPayloadOut extends Structure {
    public int state_;
    public int mode_;

    public CCustomSliderSelectionSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Kotlin mapOf keeps insertion order, so iteration yields "state" before "mode".
        return MapsKt.mapOf(
            new Pair("state", CustomSliderSelectionCommandState.Companion.from(this.state_)),
            new Pair("mode", CustomButtonCommandMode.Companion.from(this.mode_))
        );
    }
}
