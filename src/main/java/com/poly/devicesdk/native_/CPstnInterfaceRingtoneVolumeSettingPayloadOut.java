/*
 * Reads a ringtone volume setting from native memory and maps it to one "volume" entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"volume_"})
public final class CPstnInterfaceRingtoneVolumeSettingPayloadOut extends Structure {
    public int volume_;

    public CPstnInterfaceRingtoneVolumeSettingPayloadOut(Pointer p) {
        super(p);
        // The constructor takes one snapshot of native memory; later native changes are not seen
        // unless read() is called again.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));
    }
}
