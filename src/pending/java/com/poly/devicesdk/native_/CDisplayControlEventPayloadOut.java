package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import core.NamedValue;
import core.UnsignedByteValue;
import core.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * A one-byte control_, then a 16-bit value_: with default alignment JNA places value_ at offset 2,
 * leaving one padding byte as C would.
 */
@FieldOrder({"control_", "value_"})
public final class CDisplayControlEventPayloadOut extends Structure {
    public byte control_;
    public short value_;

    public CDisplayControlEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return PairsToMap.of(
            new NamedValue("control", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(control_))),
            new NamedValue("value", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(value_)))
        );
    }
}
