/*
 * Reads a two-int native ringtone command payload and exposes both codes as enum values in a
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
 * JNA places the fields in this order, so under default alignment interface_type_ sits at offset 0
 * and ring_tone_ at offset 4.
 */
@Structure.FieldOrder({"interface_type_", "ring_tone_"})
public final class CRingtoneCommandPayloadIn extends Structure {

    public int interface_type_;
    public int ring_tone_;

    // read() copies native memory into the fields once. Without it, both fields would stay 0.
    public CRingtoneCommandPayloadIn(final Pointer p) {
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
