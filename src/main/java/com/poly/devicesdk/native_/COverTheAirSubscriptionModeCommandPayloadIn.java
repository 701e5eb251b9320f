/*
 * Reads one native byte during construction and reports it as the boolean ota_enabled. The entry
 * is true only when the byte equals 1, so 0, 2 or any other value gives false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("ota_enabled_")
public final class COverTheAirSubscriptionModeCommandPayloadIn extends Structure {
    public byte ota_enabled_;

    public COverTheAirSubscriptionModeCommandPayloadIn(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("ota_enabled", ota_enabled_ == 1 ? true : false);
    }
}
