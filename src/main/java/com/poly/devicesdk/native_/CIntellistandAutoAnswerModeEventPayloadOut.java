/*
 * Copies a one-byte native struct when constructed and maps it to one "intellistand" entry; only
 * byte value 1 gives true, and every other value gives false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "intellistand_"
})
public final class CIntellistandAutoAnswerModeEventPayloadOut extends Structure {
    public byte intellistand_;

    public CIntellistandAutoAnswerModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("intellistand", this.intellistand_ == 1);
    }
}
