package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

/**
 * Here notification_type_ is a single byte, not an int as in the command payload. The layout must
 * match the native struct.
 */
@Structure.FieldOrder({
    "notification_type_"
})
public final class CTeamsNotificationStatusEventPayloadOut extends Structure {

    public byte notification_type_;

    public CTeamsNotificationStatusEventPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Because a Java byte is signed, 0xFF would read as -1. fromNativeUnsignedByte is applied
        // before wrapping it as UByte.
        return ValueUtils.mapOfUnsignedByte("notification_type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(notification_type_) & 0xFF)));
    }
}
