/*
 * Reads a native list of supported analog channels through JNA on construction and returns it as a
 * one-entry map built from the byte array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
    "channels_"
})
public final class CSupportedAnalogChannelsSettingPayloadOut extends Structure {

    public CByteArray channels_;

    public CSupportedAnalogChannelsSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The CByteArray is passed directly to ReadAnalogInputSettingChannel.from with no null
        // check, unlike the array fields in the gain payloads.
        return MapsKt.mapOf(
                new Pair("channels", ReadAnalogInputSettingChannel.Companion.from(channels_)));
    }
}
