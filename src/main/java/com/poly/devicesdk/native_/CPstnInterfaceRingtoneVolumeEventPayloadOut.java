/*
 * Reads a native ringtone volume event holding one int and turns it into a single-entry map keyed
 * "volume".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"volume_"})
public final class CPstnInterfaceRingtoneVolumeEventPayloadOut extends Structure {
    public int volume_;

    public CPstnInterfaceRingtoneVolumeEventPayloadOut(Pointer p) {
        super(p);
        // read() copies the native bytes into volume_; without it the field stays 0.
        read();
    }

    public Map<String, Object> toMap() {
        // The raw int goes through SystemToneSettingVolume's companion from, and singletonMap
        // makes the result immutable.
        return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));
    }
}
