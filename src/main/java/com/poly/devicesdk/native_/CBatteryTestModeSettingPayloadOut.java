/*
 * Same layout and conversion as the test-mode command payload: one short-array field exposed under
 * "enabled_events".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enabled_events_"})
public final class CBatteryTestModeSettingPayloadOut extends Structure {
    public CShortArray enabled_events_;

    public CBatteryTestModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CShortArray cShortArray = this.enabled_events_;
        short[] asShortArray = cShortArray != null ? cShortArray.asShortArray() : null;
        // When enabled_events_ is null the map still has the key, with a null value.
        return Collections.singletonMap("enabled_events", asShortArray);
    }
}
