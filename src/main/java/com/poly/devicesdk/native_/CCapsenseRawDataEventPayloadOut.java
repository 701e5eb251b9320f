/*
 * Reads a native raw-data buffer held as a short array and returns its contents as a Java short
 * array under one key.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"capsense_raw_data_"})
public final class CCapsenseRawDataEventPayloadOut extends Structure {

    public CCapsenseRawDataEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public CShortArray capsense_raw_data_;


    public Map<String, Object> toMap() {
        // A null array field yields a null map value, which singletonMap permits.
        return Collections.singletonMap(
            "capsense_raw_data",
            capsense_raw_data_ == null ? null : capsense_raw_data_.asShortArray()
        );
    }
}
