package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * JNA computes offsets from this order. Swapping any of the three arrays shifts every field after
 * it.
 */
@Structure.FieldOrder({
    "test_interface_command_ids_",
    "test_interface_setting_ids_",
    "test_interface_event_ids_"
})
public final class CSupportedTestInterfaceMessageIdsSettingPayloadOut extends Structure {

    public CShortArray test_interface_command_ids_;

    public CShortArray test_interface_setting_ids_;

    public CShortArray test_interface_event_ids_;

    public CSupportedTestInterfaceMessageIdsSettingPayloadOut(Pointer m) {
        super(m);
        // All three fields are populated here. Before this call they are null.
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // The null checks are independent, so the map always holds three keys, each either a short
        // array or null.
        return MapsKt.mapOf(
            new Pair("test_interface_command_ids", test_interface_command_ids_ != null ? test_interface_command_ids_.asShortArray() : null),
            new Pair("test_interface_setting_ids", test_interface_setting_ids_ != null ? test_interface_setting_ids_.asShortArray() : null),
            new Pair("test_interface_event_ids", test_interface_event_ids_ != null ? test_interface_event_ids_.asShortArray() : null)
        );
    }
}
