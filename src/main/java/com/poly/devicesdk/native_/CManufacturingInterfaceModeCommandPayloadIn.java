/*
 * Reads a one-byte test interface enable flag of a command from native memory and exposes it as a
 * boolean entry, true only for a byte equal to 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"test_interface_enable_"})
public final class CManufacturingInterfaceModeCommandPayloadIn extends Structure {
    public byte test_interface_enable_;

    public CManufacturingInterfaceModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("test_interface_enable", test_interface_enable_ == 1);
    }
}
