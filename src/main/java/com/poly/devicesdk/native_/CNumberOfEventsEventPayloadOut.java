/*
 * Reads one native 16-bit count through JNA and returns it as an unsigned short in a map built by
 * ValueUtils.mapOfUnsignedShort under "number_of_events".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"number_of_events_"})
public final class CNumberOfEventsEventPayloadOut extends Structure {

    public short number_of_events_;

    public CNumberOfEventsEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Masking with 0xFFFF keeps the low sixteen bits, so a -1 result becomes "65535" and
        // parses as UShort 65535.
        return ValueUtils.mapOfUnsignedShort("number_of_events", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_events_) & 0xFFFF)));
    }
}
