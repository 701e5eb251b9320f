/*
 * Reads a native stereo ANC mic gain command payload through JNA and converts it to a map of type,
 * store place, in-memory id and the gain values. The three ints are resolved through their
 * companion from methods, and the gain array through asShortArray.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId;
import com.poly.devicesdk.enum_.StereoAncMicGainCommandStorePlace;
import com.poly.devicesdk.enum_.StereoAncMicGainCommandType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * JNA computes each offset from this order, so a reordering here would shift every later field,
 * the gain array included.
 */
@Structure.FieldOrder({
    "type_", "store_place_", "id_", "gain_"
})
public final class CStereoAncMicGainCommandPayloadIn extends Structure {

    public int type_;
    public int store_place_;
    public int id_;
    public CShortArray gain_;

    public CStereoAncMicGainCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null gain_ maps to null under "gain" rather than a call to asShortArray.
        return MapsKt.mapOf(
                new Pair("type", StereoAncMicGainCommandType.Companion.from(type_)),
                new Pair(
                        "store_place", StereoAncMicGainCommandStorePlace.Companion.from(store_place_)),
                new Pair("id", AncMicGainInMemoryCommandId.Companion.from(id_)),
                new Pair("gain", gain_ != null ? gain_.asShortArray() : null));
    }
}
