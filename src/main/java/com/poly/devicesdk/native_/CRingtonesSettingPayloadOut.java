/*
 * Reads a native payload holding one byte array of ringtone codes and converts the whole array
 * through RingtonesSettingRingTones.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The struct has a single field, so its layout is that of CByteArray alone.
 */
@Structure.FieldOrder("ring_tones_")
public final class CRingtonesSettingPayloadOut extends Structure {

    public CByteArray ring_tones_;

    public CRingtonesSettingPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    /**
     * The CByteArray is handed to an overload of from as it is, with no null check here.
     */
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "ring_tones",
                        RingtonesSettingRingTones.Companion.from(ring_tones_)
                )
        );
    }
}
