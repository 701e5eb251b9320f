/*
 * Reads a native short-array field and exposes it under "hal_generic" as the array asShortArray
 * returns, in a single-entry immutable map. The constructor reads native memory once, so the map
 * reflects the struct at construction.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("hal_generic_")
public final class CHalGenericSettingPayloadIn
extends com.sun.jna.Structure {
    
    public CHalGenericSettingPayloadIn(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public com.poly.devicesdk.native_.CShortArray hal_generic_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // A null hal_generic_ passes null rather than calling asShortArray.
        return java.util.Collections.singletonMap(
                "hal_generic",
                ((
                        (null != this.hal_generic_)
                                ? this.hal_generic_.asShortArray()
                                : null
                ))
        );
    }
}
