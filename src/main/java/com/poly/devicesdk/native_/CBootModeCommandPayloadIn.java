/*
 * Reads a native boot-mode command payload holding one int and exposes the converted mode under
 * "boot_mode".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandBootMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("boot_mode_")
public final class CBootModeCommandPayloadIn extends Structure {

    /**
     * Raw signed 32-bit value copied by read() in the constructor; it reaches the map only after
     * conversion.
     */
    public int boot_mode_;

    @SuppressWarnings("unused")
    public CBootModeCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // boot_mode_ is mapped through CommandBootMode instead of being stored as a raw int.
        return Collections.singletonMap("boot_mode", CommandBootMode.Companion.from(boot_mode_));
    }
}
