/*
 * Reads a native struct holding one short-array field and returns it as a single-entry map under
 * "enabled_events".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enabled_events_"})
public final class CBatteryTestModeCommandPayloadIn extends Structure {
    public CShortArray enabled_events_;

    public CBatteryTestModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CShortArray cShortArray = this.enabled_events_;
        short[] asShortArray = cShortArray != null ? cShortArray.asShortArray() : null;
        // Collections.singletonMap accepts a null value, so a null enabled_events_ still yields
        // the key, mapped to null.
        return Collections.singletonMap("enabled_events", asShortArray);
    }
}
