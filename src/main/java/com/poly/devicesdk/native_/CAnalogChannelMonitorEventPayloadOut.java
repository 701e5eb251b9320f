/*
 * Decodes a native analog-monitor event struct of two int codes and a short reading into a
 * three-entry map. The event and channel ints go through the companion from functions of
 * AnalogChannelMonitorEvent and ReadAnalogInputSettingChannel, and the short becomes an unsigned
 * 16-bit value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AnalogChannelMonitorEvent;
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * This order fixes how JNA lays out and reads the fields: two ints followed by a short.
 */
@Structure.FieldOrder({"event_", "channel_", "value_"})
public final class CAnalogChannelMonitorEventPayloadOut extends Structure {
    public int event_;
    public int channel_;
    public short value_;

    public CAnalogChannelMonitorEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // value_ passes through fromNativeUnsignedShort and is masked with 0xFFFF before printing,
        // so a result of -1 becomes "65535" and toUShortOrNull yields 65535 instead of null.
        return MapsKt.mapOf(
                new Pair(
                        "event",
                        AnalogChannelMonitorEvent.Companion.from(event_)
                ),
                new Pair(
                        "channel",
                        ReadAnalogInputSettingChannel.Companion.from(channel_)
                ),
                new Pair(
                        "value",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(value_)
                         & 0xFFFF))
                )
        );
    }
}
