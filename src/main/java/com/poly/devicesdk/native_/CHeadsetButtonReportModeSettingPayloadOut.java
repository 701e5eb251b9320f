/*
 * Reads the native button report mode setting byte once when constructed and reports it as a
 * boolean map entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CHeadsetButtonReportModeSettingPayloadOut extends Structure {
    public byte state_;

    public CHeadsetButtonReportModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // True only when the byte equals 1; zero and all other values give false.
        return Collections.singletonMap("state", this.state_ == 1);
    }
}
