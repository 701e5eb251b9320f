/*
 * Reads a native capture command that carries an analog input channel and a one-byte sample count,
 * and returns the channel as an enum and the count as an unsigned byte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"channel_", "samples_count_"})
public final class CCaptureAnalogTraceCommandPayloadIn extends Structure {

    public CCaptureAnalogTraceCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int channel_;

    // Held as a signed Java byte; the 0xFF mask in toMap keeps the reported count within 0 to 255.
    public byte samples_count_;

    public Map<String, Object> toMap() {
        // Parsing the masked decimal text always succeeds, so samples_count is never null in the
        // result.
        return MapsKt.mapOf(
            new Pair("channel", ReadAnalogInputSettingChannel.Companion.from(channel_)),
            new Pair("samples_count", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(samples_count_) & 0xFF)))
        );
    }
}
