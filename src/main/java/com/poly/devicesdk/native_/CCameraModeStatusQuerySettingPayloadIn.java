/*
 * Reads a native query payload that names a camera mode as an int, and returns it as the matching
 * enum in an immutable single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CameraStatusQuerySettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCameraModeStatusQuerySettingPayloadIn extends Structure {

    public CCameraModeStatusQuerySettingPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int mode_;

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mode", CameraStatusQuerySettingMode.Companion.from(mode_));
    }

}
