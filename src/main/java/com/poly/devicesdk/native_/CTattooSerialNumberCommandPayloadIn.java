package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

/**
 * One byte-array field carrying the serial number as text. The field order must match the native
 * layout.
 */
@Structure.FieldOrder({
    "serial_number_"
})
public final class CTattooSerialNumberCommandPayloadIn extends Structure {

    public CByteArray serial_number_;

    public CTattooSerialNumberCommandPayloadIn(Pointer m) {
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
        // All bytes are decoded as UTF-8, so any NUL padding remains in the string. A null field
        // yields a null value.
        return Collections.singletonMap("serial_number", data != null ? new String(data, Charsets.UTF_8) : null);
    }
}
