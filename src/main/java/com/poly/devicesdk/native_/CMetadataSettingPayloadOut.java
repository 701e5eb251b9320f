/*
 * Reads a native metadata setting payload of three short arrays (supported commands, settings and
 * events) and converts it to an ordered three-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"commands_supported_", "settings_supported_", "events_supported_"})
public final class CMetadataSettingPayloadOut extends Structure {
    public CShortArray commands_supported_;
    public CShortArray settings_supported_;
    public CShortArray events_supported_;

    public CMetadataSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each array is null-checked on its own, so an unset list gives null for that key only,
        // while the other two still convert.
        return MapsKt.mapOf(
                new Pair("commands_supported", commands_supported_ != null ? commands_supported_.asShortArray() : null),
                new Pair("settings_supported", settings_supported_ != null ? settings_supported_.asShortArray() : null),
                new Pair("events_supported", events_supported_ != null ? events_supported_.asShortArray() : null)
        );
    }
}
