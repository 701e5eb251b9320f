/*
 * Reads one native int, urgency_, from a low battery voice prompt event and maps it through the
 * urgency enum's from lookup, returned as an immutable single-entry map keyed urgency.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LowBatteryVoicePromptModeEventUrgency;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"urgency_"})
public final class CLowBatteryVoicePromptModeEventPayloadOut extends Structure {
    public int urgency_;

    public CLowBatteryVoicePromptModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("urgency", LowBatteryVoicePromptModeEventUrgency.Companion.from(urgency_));
    }
}
