package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.TeamsInvocationReportButtonPressEvent;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Button press event held as a 32-bit int. The field order must match the native layout.
 */
@Structure.FieldOrder({
    "button_press_event_"
})
public final class CTeamsButtonInvocationReportEventPayloadOut extends Structure {

    public int button_press_event_;

    public CTeamsButtonInvocationReportEventPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // The map carries the value returned by from(), not the raw int read from native memory.
        return Collections.singletonMap("button_press_event", TeamsInvocationReportButtonPressEvent.Companion.from(button_press_event_));
    }
}
