/*
 * Reads a native single-byte write-protect flag from a pointer and reports it as a boolean under
 * "write_protect_enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"write_protect_enable_"})
public final class CDeviceFlashMemoryModeCommandPayloadIn extends Structure {
    public byte write_protect_enable_;

    public CDeviceFlashMemoryModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The flag is true only for the byte value 1; for example 0xFF reads as -1 and maps to
        // false.
        return Collections.singletonMap("write_protect_enable", write_protect_enable_ == 1);
    }
}
