/*
 * Reads a native status-LED command payload through JNA and maps it to the behavior id decoded by
 * fromBitmask plus the changed mask as an unsigned int. Fields are copied from native memory in
 * the constructor, and toMap only converts those copies.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ControlCommandStatusLedBehaviorId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
    "status_led_behavior_id_", "behavior_id_changed_mask_"
})
public final class CStatusLedBehaviorControlCommandPayloadIn extends Structure {

    public int status_led_behavior_id_;
    public int behavior_id_changed_mask_;

    public CStatusLedBehaviorControlCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The behavior id goes to fromBitmask as a raw int, whereas the changed mask is shown as a
        // plain number; toUnsignedString keeps it non-negative, e.g. 0x80000000 becomes
        // "2147483648", so toUIntOrNull never returns null.
        return MapsKt.mapOf(
                new Pair(
                        "status_led_behavior_id",
                        ControlCommandStatusLedBehaviorId.Companion.fromBitmask(status_led_behavior_id_)),
                new Pair(
                        "behavior_id_changed_mask",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(behavior_id_changed_mask_)))));
    }
}
