package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

/**
 * Native struct holding one byte array of timer numbers. The field order must match the native
 * layout.
 */
@Structure.FieldOrder({
    "timer_numbers_"
})
public final class CSupportedTimersSettingPayloadOut extends Structure {

    public CByteArray timer_numbers_;

    public CSupportedTimersSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // A null field passes a null byte array to bytesMap rather than an empty one.
        return ValueUtils.bytesMap(timer_numbers_ != null ? timer_numbers_.asByteArray() : null, "timer_numbers");
    }
}
