package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingFormat;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Native struct with a single byte-array field. JNA lays it out in this order, which must match
 * the native struct.
 */
@Structure.FieldOrder({
    "formats_"
})
public final class CSupportedAnalogFormatsSettingPayloadOut extends Structure {

    public CByteArray formats_;

    public CSupportedAnalogFormatsSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // from() returns a Set, so a format byte that repeats in the array appears only once in
        // the map.
        final Set<ReadAnalogInputSettingFormat> formats = ReadAnalogInputSettingFormat.Companion.from(formats_);
        return MapsKt.mapOf(
            new Pair("formats", formats)
        );
    }
}
