package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Views a native struct holding one 32-bit channel value. The field order must match the native
 * layout.
 */
@Structure.FieldOrder({
    "channel_"
})
public final class CSupportedAnalogFormatsSettingPayloadIn extends Structure {

    public int channel_;

    public CSupportedAnalogFormatsSettingPayloadIn(Pointer m) {
        super(m);
        // Without read(), channel_ keeps its default of 0 instead of the native value.
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("channel", ReadAnalogInputSettingChannel.Companion.from(channel_));
    }
}
