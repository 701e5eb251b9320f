/*
 * Reads a native exception struct made of a short error code followed by a byte-array of channels,
 * and converts it into a two-entry map. The code is resolved by ValueUtils.errorFromCode against
 * the SDK Exception companion, and the channels become a set of ReadAnalogInputSettingChannel
 * values.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "exception_",
        "channel_"
})
public final class CInvalidAnalogChannelExceptionPayloadOut extends Structure {
    public short exception_;
    public CByteArray channel_;

    public CInvalidAnalogChannelExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The raw array, null included, goes straight to the companion's from.
        final Set<ReadAnalogInputSettingChannel> channel_ = ReadAnalogInputSettingChannel.Companion.from(this.channel_);
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("channel", channel_)
        );
    }
}
