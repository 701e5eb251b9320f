/*
 * Setting counterpart with the same one-byte layout: read() fills write_protect_enable_ from
 * native memory at construction, and toMap returns it as a boolean where only 1 counts as true.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"write_protect_enable_"})
public final class CDeviceFlashMemoryModeSettingPayloadOut extends Structure {
    public byte write_protect_enable_;

    public CDeviceFlashMemoryModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("write_protect_enable", write_protect_enable_ == 1);
    }
}
