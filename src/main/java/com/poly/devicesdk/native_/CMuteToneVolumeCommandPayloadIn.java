/*
 * Wraps a native struct of one int at the given pointer, reads it at construction, and returns it
 * as a one-entry map holding a CommandMuteToneVolume value under "mute_tone_volume".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandMuteToneVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mute_tone_volume_"})
public final class CMuteToneVolumeCommandPayloadIn extends Structure {

    public int mute_tone_volume_;

    public CMuteToneVolumeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mute_tone_volume", CommandMuteToneVolume.Companion.from(mute_tone_volume_));
    }
}
