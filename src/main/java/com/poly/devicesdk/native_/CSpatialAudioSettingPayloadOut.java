/*
 * Copies a native spatial audio setting, two flag bytes and an int scene id in FieldOrder
 * sequence, and exposes them as a three-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SpatialAudioCommandSceneId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder(value = {"enable_", "recenter_enable_", "scene_id_"})
public final class CSpatialAudioSettingPayloadOut extends com.sun.jna.Structure  {

    public byte enable_;
    public byte recenter_enable_;
    public int scene_id_;

    public CSpatialAudioSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // A flag byte of 2 yields false, as only 1 is true; scene_id_ is converted by
        // SpatialAudioCommandSceneId.Companion.from.
        return (MapsKt.mapOf(
                (new Pair("enable", this.enable_ == 1)),
                (new Pair("recenter_enable", (this.recenter_enable_ == 1) )),
                (new Pair("scene_id", SpatialAudioCommandSceneId.Companion.from(this.scene_id_)))));
    }

}
