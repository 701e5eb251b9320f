package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Three short arrays in this exact order. JNA derives each field's offset from it, so reordering
 * corrupts reads of every later field.
 */
@Structure.FieldOrder({
    "test_interface_command_ids_",
    "test_interface_setting_ids_",
    "test_interface_event_ids_"
})
public final class CSupportedManufacturingInterfaceMessageIdsSettingPayloadOut extends Structure {

    public CShortArray test_interface_command_ids_;

    public CShortArray test_interface_setting_ids_;

    public CShortArray test_interface_event_ids_;

    public CSupportedManufacturingInterfaceMessageIdsSettingPayloadOut(Pointer m) {
        super(m);
        // All three arrays are filled from native memory in this single read.
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Each array is null-checked on its own. One absent list yields a null entry while the
        // other two are still reported.
        return MapsKt.mapOf(
            new Pair("test_interface_command_ids", test_interface_command_ids_ != null ? test_interface_command_ids_.asShortArray() : null),
            new Pair("test_interface_setting_ids", test_interface_setting_ids_ != null ? test_interface_setting_ids_.asShortArray() : null),
            new Pair("test_interface_event_ids", test_interface_event_ids_ != null ? test_interface_event_ids_.asShortArray() : null)
        );
    }
}
