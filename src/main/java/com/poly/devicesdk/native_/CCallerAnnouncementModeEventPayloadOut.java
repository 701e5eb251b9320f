/*
 * Reads a single native byte and reports it as an unsigned value in a one-entry map built by
 * ValueUtils.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"value_"})
public final class CCallerAnnouncementModeEventPayloadOut extends Structure {

    public CCallerAnnouncementModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public byte value_;

    public Map<String, Object> toMap() {
        // Masking with 0xFF keeps the number in 0 to 255, so parsing its decimal text as a UByte
        // never yields null; 200 becomes "200" and then UByte 200.
        return ValueUtils.mapOfUnsignedByte(
            "value",
            UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(value_) & 0xFF))
        );
    }
}
