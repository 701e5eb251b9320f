/*
 * Reads a native call-status event from memory at a pointer and turns its state byte and its
 * number and name strings into a map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@FieldOrder({"state_", "number_", "name_"})
public final class CExtendedCallStatusEventPayloadOut extends Structure {

    public byte state_;
    public CShortArray number_;
    public CShortArray name_;

    public CExtendedCallStatusEventPayloadOut(Pointer p) {
        super(p);
        // read() fills the fields from native memory in FieldOrder order, so the order must match
        // the native layout.
        read();
    }

    public final Map<String, Object> toMap() {
        // The state keeps its low eight bits via & 0xFF, so it is 0..255 and always parses as an
        // unsigned byte; null string fields give null values.
        return MapsKt.mapOf(
                new Pair("state", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(state_) & 0xFF))),
                new Pair("number", number_ != null ? number_.asString() : null),
                new Pair("name", name_ != null ? name_.asString() : null)
        );
    }

}
