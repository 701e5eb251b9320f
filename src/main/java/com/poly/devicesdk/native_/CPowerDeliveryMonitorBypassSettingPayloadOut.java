/*
 * Converts a native one-byte bypass setting into a single boolean entry named "bypass".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"bypass_"})
public final class CPowerDeliveryMonitorBypassSettingPayloadOut extends Structure {
    /**
     * A value of 1 indicates that the power delivery monitor is bypassed.
     */
    public byte bypass_;

    public CPowerDeliveryMonitorBypassSettingPayloadOut(final Pointer p) {
        super(p);
        // Reading in the constructor makes each instance a snapshot of native memory at creation.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return Collections.singletonMap(
                "bypass", this.bypass_ == 1
        );
    }
}
