package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

/**
 * Unlike the command payload, call_event_ here is one byte wide. The layout must match the native
 * struct.
 */
@Structure.FieldOrder({
    "call_event_"
})
public final class CTeamsCallStatusEventPayloadOut extends Structure {

    public byte call_event_;

    public CTeamsCallStatusEventPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // A Java byte is signed, so native values above 127 read as negative.
        // fromNativeUnsignedByte runs before the value is wrapped as UByte.
        return ValueUtils.mapOfUnsignedByte("call_event", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(call_event_) & 0xFF)));
    }
}
