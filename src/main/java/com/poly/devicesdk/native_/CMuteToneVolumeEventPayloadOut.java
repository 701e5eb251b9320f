/*
 * Views a one-int native struct through JNA, reads it at construction, and turns the raw int into
 * a CommandMuteToneVolume stored under "mute_tone_volume" in a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandMuteToneVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mute_tone_volume_"})
public final class CMuteToneVolumeEventPayloadOut extends Structure {

    public int mute_tone_volume_;

    public CMuteToneVolumeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mute_tone_volume", CommandMuteToneVolume.Companion.from(mute_tone_volume_));
    }
}
