/*
 * Reads one native int device code and returns it as a single-entry immutable map under "device",
 * converted by ForceUndockStateCommandDevice.Companion.from.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("device_")
public final class CForceUndockStateSettingPayloadIn
extends com.sun.jna.Structure {
    
    public CForceUndockStateSettingPayloadIn(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public int device_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // singletonMap gives an immutable map, so callers cannot add entries to it.
        return java.util.Collections.singletonMap(
                "device",
                ((
                        com.poly.devicesdk.enum_.ForceUndockStateCommandDevice
                                .Companion
                ).from(this.device_))
        );
    }
}
