/*
 * Reads one native int timer value and exposes it as an unsigned 32-bit UInt under "timer_value"
 * in a single-entry map.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("timer_value_")
public final class CGetTimerCounterSettingPayloadOut
extends com.sun.jna.Structure {
    
    public CGetTimerCounterSettingPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public int timer_value_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // Integer.toUnsignedString treats the int as unsigned, so toUIntOrNull always parses it;
        // for example -2 becomes "4294967294" and that UInt.
        return kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("timer_value", ((
                        kotlin.text.UStringsKt.toUIntOrNull(Integer.toUnsignedString((
                                com.poly.devicesdk.DeviceSdkTypesKt
                                        .fromNativeUnsignedInt(
                                                this.timer_value_
                                        )
                        )))
                )))
        );
    }
}
