/*
 * Reads a native failure payload of a short exception code and an int channel code, then builds a
 * two-entry map. The code is converted by ValueUtils.errorFromCode using the SDK Exception
 * companion, and the channel by ReadAnalogInputSettingChannel's companion from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The short comes before the int in this order, so JNA places channel_ after any alignment padding
 * that follows exception_.
 */
@Structure.FieldOrder({"exception_", "channel_"})
public final class CAnalogInputReadFailedExceptionPayloadOut extends Structure {
    public short exception_;
    public int channel_;

    public CAnalogInputReadFailedExceptionPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "exception",
                        ValueUtils.errorFromCode(
                                exception_,
                                com.poly.devicesdk.Exception.Companion
                        )
                ),
                new Pair(
                        "channel",
                        ReadAnalogInputSettingChannel.Companion.from(channel_)
                )
        );
    }
}
