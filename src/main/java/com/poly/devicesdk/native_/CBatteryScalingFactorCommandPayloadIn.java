/*
 * Reads a one-byte mode value from native memory and reports it as a boolean under the key mode.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({
        "mode_"
})
public final class CBatteryScalingFactorCommandPayloadIn extends Structure {
    public byte mode_;

    public CBatteryScalingFactorCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // The boolean is true only when the byte equals 1, so any other mode number collapses to
    // false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", mode_ == 1);
    }
}
