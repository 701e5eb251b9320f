package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandPowerLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import support.SingleEntryMap;

import java.util.Map;

@Structure.FieldOrder({"power_level_"})
public final class CPowerLevelSettingPayloadOut extends Structure {
    public int power_level_;

    public CPowerLevelSettingPayloadOut(final Pointer p) {
        super(p);
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The native int is passed to from unchanged. The map key drops the field's trailing
        // underscore.
        return SingleEntryMap.ofValue(
                CommandPowerLevel.Companion.from(this.power_level_), "power_level"
        );
    }
}
