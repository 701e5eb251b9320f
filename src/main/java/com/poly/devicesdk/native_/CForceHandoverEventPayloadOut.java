/*
 * Reads a native struct of three int codes at the given pointer and turns it into a map of enum
 * values. The constructor copies native memory into the fields once, so later native changes are
 * not seen. toMap converts each int through its enum's Companion.from, under the field's name
 * without the trailing underscore.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder({
        "role_",
        "primary_",
        "peer_status_"
})
public final class CForceHandoverEventPayloadOut
extends com.sun.jna.Structure {
    
    public CForceHandoverEventPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        // Without this read() the fields would keep their Java default of zero instead of the
        // native values.
        this.read();
    }
    
    public int role_;
    
    public int primary_;
    
    public int peer_status_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        return kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("role", ((
                        com.poly.devicesdk.enum_.ForceHandoverCommandRole
                                .Companion
                ).from(this.role_))),
                new kotlin.Pair("primary", ((
                        com.poly.devicesdk.enum_.PeerConnectStatusSettingDevice
                                .Companion
                ).from(this.primary_))),
                new kotlin.Pair("peer_status", ((
                        com.poly.devicesdk.enum_.PeerConnectSettingStatus
                                .Companion
                ).from(this.peer_status_)))
        );
    }
}
