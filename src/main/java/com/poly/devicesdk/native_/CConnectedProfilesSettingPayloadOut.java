/*
 * Decodes a connected-profiles setting reply holding a port byte and an int profiles code,
 * returning the port as an unsigned byte and the code as a ConnectedSettingProfiles value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ConnectedSettingProfiles;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The byte comes first, so JNA pads before the int to match C alignment; reordering these names
 * changes both offsets.
 */
@Structure.FieldOrder({"port_", "profiles_"})
public final class CConnectedProfilesSettingPayloadOut extends Structure {
    public byte port_;
    public int profiles_;

    public CConnectedProfilesSettingPayloadOut(Pointer bytes) {
        super(bytes);
        this.read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("port", UStringsKt.toUByteOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedByte(this.port_) & 0xFF))),
                new Pair("profiles", ConnectedSettingProfiles.Companion.from(
                        this.profiles_))
        );
    }
}
