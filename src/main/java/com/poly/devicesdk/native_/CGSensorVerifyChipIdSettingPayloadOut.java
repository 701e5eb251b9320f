/*
 * Reads one native byte result and exposes it as an unsigned byte under "result" through
 * ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("result_")
public final class CGSensorVerifyChipIdSettingPayloadOut
extends com.sun.jna.Structure {
    
    public CGSensorVerifyChipIdSettingPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public byte result_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // After the 0xFF mask the string is one of "0" to "255", so toUByteOrNull cannot return
        // null here; a result of -2 yields UByte 254.
        return app.util3.ValueUtils.mapOfUnsignedByte(
                "result",
                kotlin.text.UStringsKt.toUByteOrNull(Integer.toString(((
                        com.poly.devicesdk.DeviceSdkTypesKt
                                .fromNativeUnsignedByte(
                                        this.result_
                                )
                )) & 0xFF))
        );
    }
}
