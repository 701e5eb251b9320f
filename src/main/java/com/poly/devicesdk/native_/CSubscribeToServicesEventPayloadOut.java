/*
 * Reads a native service-subscription event payload through JNA and builds the same four-key map
 * as the command payload: service id and mode via their enum companions, characteristic and period
 * as unsigned shorts. All fields are copied from native memory in the constructor, so toMap does
 * no native access and can be called repeatedly with the same result.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SubscribeToServicesCommandMode;
import com.poly.devicesdk.enum_.SubscribeToServicesCommandServiceId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * JNA places the fields in this order under its default alignment, so this list must match the
 * native event struct exactly.
 */
@Structure.FieldOrder({
    "service_id_", "characteristic_", "mode_", "period_"
})
public final class CSubscribeToServicesEventPayloadOut extends Structure {

    public int service_id_;
    public short characteristic_;
    public int mode_;
    public short period_;

    public CSubscribeToServicesEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each short passes through a 0xFFFF mask, e.g. -32768 becomes 32768, so toUShortOrNull
        // never returns null for characteristic or period.
        return MapsKt.mapOf(
                new Pair("service_id", SubscribeToServicesCommandServiceId.Companion.from(service_id_)),
                new Pair(
                        "characteristic",
                        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(characteristic_) & 0xFFFF))),
                new Pair("mode", SubscribeToServicesCommandMode.Companion.from(mode_)),
                new Pair(
                        "period", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(period_) & 0xFFFF))));
    }
}
