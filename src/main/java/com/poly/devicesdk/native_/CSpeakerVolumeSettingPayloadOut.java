/*
 * Reads a native speaker volume setting struct through JNA at construction and maps its value type
 * and volume into two entries.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.enum_.SpeakerCommandVolumeValueType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"volume_value_type_", "volume_"})
public final class CSpeakerVolumeSettingPayloadOut extends Structure {

    public CSpeakerVolumeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public int volume_value_type_;
    public short volume_;

    // The value type resolves through the enum's from lookup. The volume is not masked, so it
    // stays signed, and a native 0xFFFF shows as -1.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("volume_value_type", ((SpeakerCommandVolumeValueType.Companion.from(this.volume_value_type_)))),
                new Pair("volume", (Short) this.volume_)
        });
    }
}
