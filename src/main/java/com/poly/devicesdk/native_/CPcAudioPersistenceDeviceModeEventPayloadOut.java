/*
 * Reads a one-byte mode flag from native memory and exposes it as a boolean under the key "mode".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"mode_"})
public final class CPcAudioPersistenceDeviceModeEventPayloadOut extends Structure {
    public byte mode_;

    // read() copies the native byte into mode_; skipped, the field would stay 0 and map to false.
    public CPcAudioPersistenceDeviceModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // The "mode" value is a Boolean, true only when mode_ is exactly 1.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", this.mode_ == 1);
    }
}
