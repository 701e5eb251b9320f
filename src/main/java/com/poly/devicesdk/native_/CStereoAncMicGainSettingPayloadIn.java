/*
 * Reads a two-int native stereo ANC mic gain setting request through JNA on construction and
 * returns the type and store place, each resolved through its companion from method, as a map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.StereoAncMicGainCommandStorePlace;
import com.poly.devicesdk.enum_.StereoAncMicGainCommandType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
    "type_", "store_place_"
})
public final class CStereoAncMicGainSettingPayloadIn extends Structure {

    public int type_;
    public int store_place_;

    public CStereoAncMicGainSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Unlike the setting response, this request carries no id or gain, so the map has just
        // these two keys.
        return MapsKt.mapOf(
                new Pair("type", StereoAncMicGainCommandType.Companion.from(type_)),
                new Pair(
                        "store_place", StereoAncMicGainCommandStorePlace.Companion.from(store_place_)));
    }
}
