/*
 * Copies one native int from the pointer into mode_ at construction, then toMap reports it as an
 * immutable single-entry map under "mode" via AncCommandMode.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_"
})
public final class CAncModeSettingPayloadOut extends Structure {
    public int mode_;

    public CAncModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", AncCommandMode.Companion.from(mode_));
    }
}
