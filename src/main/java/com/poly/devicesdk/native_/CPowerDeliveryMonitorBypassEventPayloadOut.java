/*
 * Maps a native one-byte bypass flag from an event payload to a boolean entry keyed "bypass".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"bypass_"})
public final class CPowerDeliveryMonitorBypassEventPayloadOut extends Structure {
    /**
     * A value of 1 indicates that the power delivery monitor is bypassed.
     */
    public byte bypass_;

    public CPowerDeliveryMonitorBypassEventPayloadOut(final Pointer p) {
        super(p);
        // The field is filled from the pointer here, before any toMap call.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return Collections.singletonMap(
                "bypass", this.bypass_ == 1
        );
    }
}
