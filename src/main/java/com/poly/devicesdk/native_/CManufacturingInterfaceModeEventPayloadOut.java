/*
 * Reads the test interface enable byte of an event from native memory; the map entry is true only
 * when that byte is exactly 1, any other value false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"test_interface_enable_"})
public final class CManufacturingInterfaceModeEventPayloadOut extends Structure {
    public byte test_interface_enable_;

    public CManufacturingInterfaceModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("test_interface_enable", test_interface_enable_ == 1);
    }
}
