/*
 * Reads one native byte and exposes it as a boolean under "enable".
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("enable_")
public final class CGSensorTestModeSettingPayloadOut
extends com.sun.jna.Structure {
    
    public CGSensorTestModeSettingPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public byte enable_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        return java.util.Collections.singletonMap(
                "enable",
                (1 == this.enable_)
        );
    }
}
