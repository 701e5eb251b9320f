/*
 * Reads the test interface enable byte of a setting reply and returns it as a boolean map entry,
 * true only when the byte equals 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"test_interface_enable_"})
public final class CManufacturingInterfaceModeSettingPayloadOut extends Structure {
    public byte test_interface_enable_;

    public CManufacturingInterfaceModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("test_interface_enable", test_interface_enable_ == 1);
    }
}
