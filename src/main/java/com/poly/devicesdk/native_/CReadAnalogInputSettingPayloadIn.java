/*
 * Reads a native analog input request of two ints, channel and format, and converts each through
 * its enum companion into a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.poly.devicesdk.enum_.ReadAnalogInputSettingFormat;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Channel comes before format in native memory; swapping this list would read each value from the
 * other's offset.
 */
@FieldOrder({"channel_", "format_"})
public final class CReadAnalogInputSettingPayloadIn extends Structure {
    public int channel_;
    public int format_;

    public CReadAnalogInputSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Kotlin's mapOf keeps insertion order, so channel iterates before format.
        return MapsKt.mapOf(new Pair("channel", ReadAnalogInputSettingChannel.Companion.from(channel_)), new Pair("format", ReadAnalogInputSettingFormat.Companion.from(format_)));
    }
}
