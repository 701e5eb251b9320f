/*
 * Reads the serial number of a setting, a single byte-array wrapper in native memory, and decodes
 * it as UTF-8 text under "serial_number".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@Structure.FieldOrder({"serial_number_"})
public final class CDTopHeadsetTattooSerialNumberSettingPayloadOut extends Structure {
    public CByteArray serial_number_;

    public CDTopHeadsetTattooSerialNumberSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Decoding runs only when both the wrapper and its array are non-null, and a null in
        // either gives a null entry. Invalid UTF-8 bytes are replaced rather than rejected.
        return Collections.singletonMap(
            "serial_number",
            this.serial_number_ == null || this.serial_number_.asByteArray() == null ?
                null :
                new String(this.serial_number_.asByteArray(), Charsets.UTF_8)
        );
    }
}
