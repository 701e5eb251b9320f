/*
 * Reads a native mic-boom-position event payload holding one int code and maps it to a single
 * "orientation" entry via MicBoomPositionSettingOrientation.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MicBoomPositionSettingOrientation;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("orientation_")
public final class CMicBoomPositionEventPayloadOut extends Structure {
    public int orientation_;

    public CMicBoomPositionEventPayloadOut(Pointer p) {
        super(p);
        // read() in the constructor fills orientation_ from native memory, so toMap needs no
        // earlier call.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("orientation", MicBoomPositionSettingOrientation.Companion.from(orientation_));
    }
}
