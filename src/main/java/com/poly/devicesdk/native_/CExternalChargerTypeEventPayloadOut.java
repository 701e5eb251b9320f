/*
 * Reads a one-byte external charger type event from native memory and exposes it as a single-entry
 * map under type.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder("type_")
public final class CExternalChargerTypeEventPayloadOut extends Structure {

    public byte type_;

    public CExternalChargerTypeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // For example, if fromNativeUnsignedByte yields -1, the mask gives 255, which parses as
        // UByte 255.
        return ValueUtils.mapOfUnsignedByte("type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(type_) & 0xFF)));
    }

}
