package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Same single 32-bit volume layout as the command payload. The field order must match the native
 * struct.
 */
@Structure.FieldOrder({
    "volume_"
})
public final class CSystemToneVolumeSettingPayloadOut extends Structure {

    public int volume_;

    public CSystemToneVolumeSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // The conversion matches the command payload, so both report volume in the same form.
        return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));
    }
}
