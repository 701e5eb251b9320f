/*
 * Reads a native struct of two int codes, a device and a state, and maps them to
 * ForceUndockStateCommandDevice and ForceUndockCommandState values. The constructor reads native
 * memory once, so toMap reflects the struct as it was at construction.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder({
        "device_",
        "state_"
})
public final class CForceUndockStateCommandPayloadIn
extends com.sun.jna.Structure {
    
    public CForceUndockStateCommandPayloadIn(
            final com.sun.jna.Pointer port) {
        super(port);
        // Skipping read() would leave both fields at zero.
        this.read();
    }
    
    public int device_;
    
    public int state_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        return kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("device", ((
                        com.poly.devicesdk.enum_.ForceUndockStateCommandDevice
                                .Companion
                ).from(this.device_))),
                new kotlin.Pair("state", ((
                        com.poly.devicesdk.enum_.ForceUndockCommandState
                                .Companion
                ).from(this.state_)))
        );
    }
}
