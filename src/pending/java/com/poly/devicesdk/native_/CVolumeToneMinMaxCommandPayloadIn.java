package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneMinMaxCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import maps.SingleEntryMap;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVolumeToneMinMaxCommandPayloadIn extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        // Only VolumeToneMinMaxCommandMode.from()'s result goes into the map under mode. The raw
        // int does not.
        return SingleEntryMap.ofEnum(
                VolumeToneMinMaxCommandMode.Companion.from(this.mode_), "mode");
    }

    public CVolumeToneMinMaxCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
