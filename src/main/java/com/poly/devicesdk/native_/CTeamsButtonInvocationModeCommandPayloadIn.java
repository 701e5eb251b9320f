package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * One-byte state flag. The field order must match the native struct.
 */
@Structure.FieldOrder({
    "state_"
})
public final class CTeamsButtonInvocationModeCommandPayloadIn extends Structure {

    public byte state_;

    public CTeamsButtonInvocationModeCommandPayloadIn(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Only exactly 1 maps to true. 0, 2 or any other byte reads as false.
        return Collections.singletonMap("state", state_ == 1);
    }
}
