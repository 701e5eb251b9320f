package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import core.NamedValue;

import app.collections.PairsToMap;

/**
 * Order must match the native struct: a two-byte error code, then a four-byte channel enum code.
 */
@Structure.FieldOrder({"exception_", "channel_"})
public final class CAnalogInputReadFailedExceptionPayloadOut extends Structure {
    public short exception_;
    // Mapped with ReadAnalogInputSettingChannel, the same enum
    // CAnalogChannelMonitorEventPayloadOut uses for its channel.
    public int channel_;

    public CAnalogInputReadFailedExceptionPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        return PairsToMap.of(
                new NamedValue(
                        "exception",
                        ValueUtils.errorFromCode(
                                exception_,
                                com.poly.devicesdk.Exception.Companion
                        )
                ),
                new NamedValue(
                        "channel",
                        ReadAnalogInputSettingChannel.Companion.from(channel_)
                )
        );
    }
}
