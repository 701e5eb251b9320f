/*
 * Setting payload wrapping one native int at a pointer and reporting it as the "type" entry after
 * enum conversion.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MuteOnOffTransitionPromptModeSettingType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "type_"
})
public final class CMuteOnOffTransitionPromptModeSettingPayloadOut extends Structure {
    public int type_;

    public CMuteOnOffTransitionPromptModeSettingPayloadOut(Pointer p) {
        // super(p) binds to existing native memory; read() then fills type_ from its first 4
        // bytes.
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("type", MuteOnOffTransitionPromptModeSettingType.Companion.from(this.type_));
    }
}
