package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

/**
 * Serial number held as a byte array. The layout order must match the native event struct.
 */
@Structure.FieldOrder({
    "serial_number_"
})
public final class CTattooSerialNumberEventPayloadOut extends Structure {

    public CByteArray serial_number_;

    public CTattooSerialNumberEventPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        final byte[] data = serial_number_ != null ? serial_number_.asByteArray() : null;
        // The entire array is decoded as UTF-8, including any zero bytes. A null array maps to a
        // null string.
        return Collections.singletonMap("serial_number", data != null ? new String(data, Charsets.UTF_8) : null);
    }
}
