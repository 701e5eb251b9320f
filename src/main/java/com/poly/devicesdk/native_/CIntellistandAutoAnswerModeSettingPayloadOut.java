/*
 * Loads a single native byte during construction and returns it as an "intellistand" boolean that
 * is true only for value 1, so 0 or 2 both read as false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "intellistand_"
})
public final class CIntellistandAutoAnswerModeSettingPayloadOut extends Structure {
    public byte intellistand_;

    public CIntellistandAutoAnswerModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("intellistand", this.intellistand_ == 1);
    }
}
