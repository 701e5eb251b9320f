package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId;
import com.poly.devicesdk.enum_.StereoAncMicGainCommandStorePlace;
import com.poly.devicesdk.enum_.StereoAncMicGainCommandType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;

import app.collections.PairsToMap;

/**
 * Native order is three ints, then gain_. Here id_ is an int, while the event and setting outputs
 * hold it as an array.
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

    // The ints go through enum lookups. A null gain_ maps to a null value instead of throwing.
    public final Map<String, Object> toMap() {
        return PairsToMap.of(
                new NamedValue("type", StereoAncMicGainCommandType.Companion.from(type_)),
                new NamedValue(
                        "store_place", StereoAncMicGainCommandStorePlace.Companion.from(store_place_)),
                new NamedValue("id", AncMicGainInMemoryCommandId.Companion.from(id_)),
                new NamedValue("gain", gain_ != null ? gain_.asShortArray() : null));
    }
}
