/*
 * Reads a two-int native ringtone event payload and exposes both codes as enum values in a
 * string-keyed map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * This order fixes the native offsets, with interface_type_ at 0 and ring_tone_ at 4.
 */
@Structure.FieldOrder({"interface_type_", "ring_tone_"})
public final class CRingtoneEventPayloadOut extends Structure {

    public int interface_type_;
    public int ring_tone_;

    // The pointer must address a struct of this layout when read() runs. A later read() would
    // refresh the fields.
    public CRingtoneEventPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "interface_type",
                        RingtoneCommandInterfaceType.Companion.from(interface_type_)
                ),
                new Pair(
                        "ring_tone",
                        RingtonesSettingRingTones.Companion.from(ring_tone_)
                )
        );
    }
}
