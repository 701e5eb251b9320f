/*
 * Views a native spatial audio event with the same layout as the command, enable and recenter
 * flags plus a scene id, and maps it to "enable", "recenter_enable" and "scene_id".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SpatialAudioCommandSceneId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder(value = {"enable_", "recenter_enable_", "scene_id_"})
public final class CSpatialAudioEventPayloadOut extends com.sun.jna.Structure  {

    public byte enable_;
    public byte recenter_enable_;
    public int scene_id_;

    public CSpatialAudioEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // Byte 1 maps to true and any other value to false; the scene id is looked up through
        // SpatialAudioCommandSceneId.Companion.from.
        return (MapsKt.mapOf(
                (new Pair("enable", this.enable_ == 1)),
                (new Pair("recenter_enable", (this.recenter_enable_ == 1) )),
                (new Pair("scene_id", SpatialAudioCommandSceneId.Companion.from(this.scene_id_)))));
    }

}
