/*
 * Reads one native int volume and exposes it as a single "volume" entry converted by
 * SystemToneSettingVolume.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"volume_"})
public final class CPstnInterfaceRingtoneVolumeCommandPayloadIn extends Structure {
    public int volume_;

    public CPstnInterfaceRingtoneVolumeCommandPayloadIn(final Pointer p) {
        super(p);
        // read() copies the native volume into the field at construction.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The int goes to from with no masking, and the resulting map is immutable.
        return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(this.volume_));
    }
}
