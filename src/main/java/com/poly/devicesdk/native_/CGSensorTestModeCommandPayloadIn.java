/*
 * Reads one native byte and exposes it as an unsigned byte value under "enable" through
 * ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("enable_")
public final class CGSensorTestModeCommandPayloadIn
extends com.sun.jna.Structure {
    
    public CGSensorTestModeCommandPayloadIn(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public byte enable_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // Masking with 0xFF keeps the value in 0..255, so the decimal string always parses to a
        // UByte; a result of -1 becomes "255" and UByte 255.
        return app.util3.ValueUtils.mapOfUnsignedByte(
                "enable",
                kotlin.text.UStringsKt.toUByteOrNull(Integer.toString(((
                        com.poly.devicesdk.DeviceSdkTypesKt
                                .fromNativeUnsignedByte(
                                        this.enable_
                                )
                )) & 0xFF))
        );
    }
}
