/*
 * Reads a native trace-status struct of a byte flag, an int channel code and a byte sample count,
 * and reports them as a three-entry map. The flag becomes a boolean, the channel is decoded by
 * ReadAnalogInputSettingChannel's companion, and the count becomes an unsigned byte.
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

@Structure.FieldOrder({
        "trace_running_",
        "channel_",
        "samples_count_"
})
public final class CAnalogTraceStatusSettingPayloadOut extends Structure {
    public byte trace_running_;
    public int channel_;
    public byte samples_count_;

    public CAnalogTraceStatusSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // trace_running is true only for a byte of 1, and samples_count is masked to 0..255, so a
        // result of -128 is reported as 128.
        return MapsKt.mapOf(
                new Pair(
                        "trace_running",
                        trace_running_ == 1
                ),
                new Pair(
                        "channel",
                        ReadAnalogInputSettingChannel.Companion.from(channel_)
                ),
                new Pair(
                        "samples_count",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(samples_count_)
                         & 0xFF))
                )
        );
    }
}
