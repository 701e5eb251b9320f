/*
 * Wraps a native spatial audio command struct, two flag bytes then an int scene id, and turns it
 * into a three-entry map after read() copies it in from p.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SpatialAudioCommandSceneId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder(value = {"enable_", "recenter_enable_", "scene_id_"})
public final class CSpatialAudioCommandPayloadIn extends com.sun.jna.Structure  {

    public byte enable_;
    public byte recenter_enable_;
    public int scene_id_;

    public CSpatialAudioCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // Each flag is true only when its byte is exactly 1; e.g. enable_ 1 and recenter_enable_ 0
        // give true and false.
        return (MapsKt.mapOf(
                (new Pair("enable", this.enable_ == 1)),
                (new Pair("recenter_enable", (this.recenter_enable_ == 1) )),
                (new Pair("scene_id", SpatialAudioCommandSceneId.Companion.from(this.scene_id_)))));
    }

}
