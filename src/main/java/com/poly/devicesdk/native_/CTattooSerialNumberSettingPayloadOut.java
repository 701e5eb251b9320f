package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

/**
 * Single byte-array field with the serial number. The order must match the native struct.
 */
@Structure.FieldOrder({
    "serial_number_"
})
public final class CTattooSerialNumberSettingPayloadOut extends Structure {

    public CByteArray serial_number_;

    public CTattooSerialNumberSettingPayloadOut(Pointer m) {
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
        // Bytes are decoded untrimmed as UTF-8, so padding zeros survive into the string. Null
        // stays null.
        return Collections.singletonMap("serial_number", data != null ? new String(data, Charsets.UTF_8) : null);
    }
}
