/*
 * Reads one native byte timer number and exposes it as an unsigned byte under "timer_number"
 * through ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("timer_number_")
public final class CGetTimerCounterSettingPayloadIn
extends com.sun.jna.Structure {
    
    public CGetTimerCounterSettingPayloadIn(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public byte timer_number_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // The 0xFF mask limits the value to 0..255, so parsing never fails; a signed byte -128
        // ends as UByte 128 once masked.
        return app.util3.ValueUtils.mapOfUnsignedByte(
                "timer_number",
                kotlin.text.UStringsKt.toUByteOrNull(Integer.toString(((
                        com.poly.devicesdk.DeviceSdkTypesKt
                                .fromNativeUnsignedByte(
                                        this.timer_number_
                                )
                )) & 0xFF))
        );
    }
}
