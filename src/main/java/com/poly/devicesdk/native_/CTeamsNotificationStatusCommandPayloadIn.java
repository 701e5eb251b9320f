package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.TeamsStatusCommandNotificationType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Notification type held as a 32-bit int. The field order must match the native struct.
 */
@Structure.FieldOrder({
    "notification_type_"
})
public final class CTeamsNotificationStatusCommandPayloadIn extends Structure {

    public int notification_type_;

    public CTeamsNotificationStatusCommandPayloadIn(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Converted through from(), while the matching event payload reports the type as a raw
        // unsigned byte.
        return Collections.singletonMap("notification_type", TeamsStatusCommandNotificationType.Companion.from(notification_type_));
    }
}
