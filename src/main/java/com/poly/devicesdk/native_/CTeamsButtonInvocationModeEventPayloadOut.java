package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * A single byte holds the state. The layout must match the native event struct.
 */
@Structure.FieldOrder({
    "state_"
})
public final class CTeamsButtonInvocationModeEventPayloadOut extends Structure {

    public byte state_;

    public CTeamsButtonInvocationModeEventPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Any value other than 1, such as 255, is reported as false.
        return Collections.singletonMap("state", state_ == 1);
    }
}
