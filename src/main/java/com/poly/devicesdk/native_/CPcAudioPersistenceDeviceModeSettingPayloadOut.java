/*
 * Reads a one-byte mode flag from native memory and returns it as a boolean under the key "mode".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"mode_"})
public final class CPcAudioPersistenceDeviceModeSettingPayloadOut extends Structure {
    public byte mode_;

    // The constructor reads eagerly, so later changes to the native memory are not seen without
    // another read().
    public CPcAudioPersistenceDeviceModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // mode_ equal to 1 gives true; 0 or any other byte, such as 3, gives false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", this.mode_ == 1);
    }
}
