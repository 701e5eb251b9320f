/*
 * Reads a native int platform code and returns it as a single "platform" entry after an
 * IdSettingPlatform lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.IdSettingPlatform;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

/**
 * The struct holds one int, so the read() in the constructor copies exactly four bytes from the
 * pointer.
 */
@FieldOrder({"platform_"})
public final class CPlatformIdSettingPayloadOut extends Structure {
    public int platform_;

    public CPlatformIdSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // The returned singleton map is immutable; a caller that needs more entries must copy it
    // first.
    public final Map<String, Object> toMap() {
        // IdSettingPlatform.from resolves the raw int.
        return Collections.singletonMap("platform", IdSettingPlatform.Companion.from(this.platform_));
    }
}
