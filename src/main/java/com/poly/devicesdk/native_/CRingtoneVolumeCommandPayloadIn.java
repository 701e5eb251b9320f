/*
 * Reads a two-int native ringtone volume command payload and maps it to an interface-type enum and
 * a volume enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Reordering these names would shift the offsets read from native memory.
 */
@Structure.FieldOrder({"interface_type_", "volume_"})
public final class CRingtoneVolumeCommandPayloadIn extends Structure {

    public int interface_type_;
    public int volume_;

    public CRingtoneVolumeCommandPayloadIn(final Pointer p) {
        super(p);
        read();
    }

    // The volume is converted by SystemToneSettingVolume.from rather than exposed as a number.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "interface_type",
                        RingtoneCommandInterfaceType.Companion.from(interface_type_)
                ),
                new Pair(
                        "volume",
                        SystemToneSettingVolume.Companion.from(volume_)
                )
        );
    }
}
