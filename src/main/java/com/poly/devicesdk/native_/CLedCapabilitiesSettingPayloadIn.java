/*
 * Reads a native capabilities setting request holding one int id at a given pointer and returns it
 * as a one-entry immutable map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LedStatusGenericSettingId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({ "led_id_" })
public final class CLedCapabilitiesSettingPayloadIn extends Structure {
    // Kept as a signed int; the LedStatusGenericSettingId lookup in toMap interprets it.
    public int led_id_;

    public CLedCapabilitiesSettingPayloadIn(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // The id is converted before it is stored under "led_id".
        return Collections.singletonMap("led_id", LedStatusGenericSettingId.Companion.from(led_id_));
    }
}
