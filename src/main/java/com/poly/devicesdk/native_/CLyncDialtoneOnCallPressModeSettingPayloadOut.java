/*
 * Reads the one-byte enable flag of a dial tone on call press setting reply; enable is true only
 * when that byte equals 1, so 0 or 2 give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CLyncDialtoneOnCallPressModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CLyncDialtoneOnCallPressModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
