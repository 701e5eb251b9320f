/*
 * Reads a native struct of an int mode followed by a CShortArray field and returns both in a map:
 * the mode through AncTransparencyCapabilitiesSettingMode.Companion.from and the supported modes
 * via asShortArray.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncTransparencyCapabilitiesSettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "mode_",
        "supported_modes_"
})
public final class CAncTransparencyCapabilitiesSettingPayloadOut extends Structure {
    public int mode_;
    public CShortArray supported_modes_;

    public CAncTransparencyCapabilitiesSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null supported_modes_ is stored as a null map value instead of being dereferenced, so
        // callers must allow a null "supported_modes".
        return MapsKt.mapOf(
                new Pair(
                        "mode",
                        AncTransparencyCapabilitiesSettingMode.Companion.from(mode_)),
                new Pair(
                        "supported_modes",
                        supported_modes_ != null ? supported_modes_.asShortArray() : null));
    }
}
