/*
 * Reads a native capabilities reply, an id int followed by a modes int, at a given pointer and
 * maps each through its own enum lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ControlCommandStatusLedBehaviorId;
import com.poly.devicesdk.enum_.LedStatusGenericSettingId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({ "led_id_", "supported_led_modes_" })
public final class CLedCapabilitiesSettingPayloadOut extends Structure {
    public int led_id_;
    public int supported_led_modes_;

    public CLedCapabilitiesSettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // The modes int is passed to the ControlCommandStatusLedBehaviorId lookup exactly as read,
        // with no unsigned conversion.
        return MapsKt.mapOf(
                new Pair("led_id", LedStatusGenericSettingId.Companion.from(led_id_)),
                new Pair("supported_led_modes", ControlCommandStatusLedBehaviorId.Companion.from(supported_led_modes_))
        );
    }
}
