/*
 * Reads the single-byte EEPROM read-mode flag of a setting from native memory and reports it as a
 * boolean in a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"d_top_eeprom_read_mode_"})
public final class CDTopEepromReadModeSettingPayloadOut extends Structure {
    public byte d_top_eeprom_read_mode_;

    public CDTopEepromReadModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Exactly 1 gives true; every other byte value, including 0, gives false.
        return Collections.singletonMap("d_top_eeprom_read_mode", this.d_top_eeprom_read_mode_ == 1);
    }
}
