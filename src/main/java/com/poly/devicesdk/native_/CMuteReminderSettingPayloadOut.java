/*
 * Setting payload of one native mode int, read at construction and mapped to a
 * MuteReminderCommandMode value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MuteReminderCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_"
})
public final class CMuteReminderSettingPayloadOut extends Structure {
    public int mode_;

    public CMuteReminderSettingPayloadOut(Pointer p) {
        super(p);
        // Without read() mode_ stays 0 and toMap converts 0 instead of the native value.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", MuteReminderCommandMode.Companion.from(this.mode_));
    }
}
