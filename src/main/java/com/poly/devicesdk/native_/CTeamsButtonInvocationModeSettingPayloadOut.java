package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * One-byte state flag read through JNA. The order must match the native struct.
 */
@Structure.FieldOrder({
    "state_"
})
public final class CTeamsButtonInvocationModeSettingPayloadOut extends Structure {

    public byte state_;

    public CTeamsButtonInvocationModeSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // True only for a byte equal to 1. Every other value becomes false.
        return Collections.singletonMap("state", state_ == 1);
    }
}
