/*
 * Reads a native stereo ANC mic gain event payload through JNA and converts it to a map of type,
 * store place, id and gain. Unlike the command payload, id_ here is a CByteArray, so
 * AncMicGainInMemoryCommandId.from is handed the array rather than an int.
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

@Structure.FieldOrder({
    "type_", "store_place_", "id_", "gain_"
})
public final class CStereoAncMicGainEventPayloadOut extends Structure {

    public int type_;
    public int store_place_;
    public CByteArray id_;
    public CShortArray gain_;

    public CStereoAncMicGainEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only gain_ is null-checked; a null gain_ maps to a null value for "gain".
        return MapsKt.mapOf(
                new Pair("type", StereoAncMicGainCommandType.Companion.from(type_)),
                new Pair(
                        "store_place", StereoAncMicGainCommandStorePlace.Companion.from(store_place_)),
                new Pair("id", AncMicGainInMemoryCommandId.Companion.from(id_)),
                new Pair("gain", gain_ != null ? gain_.asShortArray() : null));
    }
}
