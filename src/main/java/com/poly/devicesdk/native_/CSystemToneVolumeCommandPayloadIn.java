package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Volume is held as a 32-bit int to match the native field width. The order must match the native
 * struct.
 */
@Structure.FieldOrder({
    "volume_"
})
public final class CSystemToneVolumeCommandPayloadIn extends Structure {

    public int volume_;

    public CSystemToneVolumeCommandPayloadIn(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // The raw int is converted through from() before being stored under "volume".
        return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));
    }
}
