/*
 * Reads a native analytics record holding an event name, two unsigned 32-bit counters and a data
 * payload, and turns it into a four-entry map. The constructor reads the struct once; toMap then
 * converts the short array to a String, the two ints to UInt values and the byte payload to UTF-8
 * text.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder({
        "event_",
        "boot_count_",
        "timestamp_",
        "data_"
})
public final class CGeneralAnalyticsEventPayloadOut
extends com.sun.jna.Structure {
    
    public CGeneralAnalyticsEventPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public com.poly.devicesdk.native_.CShortArray event_;
    
    public int boot_count_;
    
    public int timestamp_;
    
    public com.poly.devicesdk.native_.CByteArray data_;
    
    // Null arrays carry through as null map values, which Kotlin's mapOf accepts.
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        final java.lang.String event = (null != this.event_)
                ? this.event_.asString()
                : null;
        // data stays null when data_ is null or when asByteArray returns null; otherwise its bytes
        // are decoded as UTF-8.
        java.lang.String data = null;
        if (null != this.data_) {
            final byte[] bytes = this.data_.asByteArray();
            if (null != bytes) {
                data = new java.lang.String(bytes, kotlin.text.Charsets.UTF_8);
            }
        }
        return kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("event", ((
                        event
                ))),
                new kotlin.Pair("boot_count", ((
                        kotlin.text.UStringsKt.toUIntOrNull(Integer.toUnsignedString((
                                com.poly.devicesdk.DeviceSdkTypesKt
                                        .fromNativeUnsignedInt(
                                                this.boot_count_
                                        )
                        )))
                ))),
                new kotlin.Pair("timestamp", ((
                        kotlin.text.UStringsKt.toUIntOrNull(Integer.toUnsignedString((
                                com.poly.devicesdk.DeviceSdkTypesKt
                                        .fromNativeUnsignedInt(
                                                this.timestamp_
                                        )
                        )))
                ))),
                new kotlin.Pair("data", ((
                        data
                )))
        );
    }
}
