/*
 * Reads a native status-LED event payload through JNA on construction and returns a one-entry map
 * whose value is the raw int decoded by ControlCommandStatusLedBehaviorId.fromBitmask.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ControlCommandStatusLedBehaviorId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
    "status_led_behavior_id_"
})
public final class CStatusLedBehaviorControlEventPayloadOut extends Structure {

    public int status_led_behavior_id_;

    public CStatusLedBehaviorControlEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The key is the same "status_led_behavior_id" that the command payload uses.
        return MapsKt.mapOf(
                new Pair(
                        "status_led_behavior_id",
                        ControlCommandStatusLedBehaviorId.Companion.fromBitmask(status_led_behavior_id_)));
    }
}
