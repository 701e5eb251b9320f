/*
 * Reads one native int state code and returns it as a single-entry immutable map under "state",
 * converted by ForceUndockCommandState.Companion.from.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("state_")
public final class CForceUndockStateSettingPayloadOut
extends com.sun.jna.Structure {
    
    public CForceUndockStateSettingPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public int state_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // singletonMap gives an immutable map, so callers cannot add entries to it.
        return java.util.Collections.singletonMap(
                "state",
                ((
                        com.poly.devicesdk.enum_.ForceUndockCommandState
                                .Companion
                ).from(this.state_))
        );
    }
}
