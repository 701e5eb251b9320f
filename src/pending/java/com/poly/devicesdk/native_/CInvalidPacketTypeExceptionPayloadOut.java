package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import values.NamedValue;
import values.UnsignedByteValue;

import app.collections.PairsToMap;

@Structure.FieldOrder({
        "exception_",
        "invalid_type_"
})
public final class CInvalidPacketTypeExceptionPayloadOut extends Structure {
    public short exception_;
    // Java byte is signed, so a native type of 200 reads as -56 until it is converted.
    public byte invalid_type_;

    public CInvalidPacketTypeExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        final UnsignedByteValue invalid_type_ = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.invalid_type_));
        return PairsToMap.of(
                new NamedValue("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new NamedValue("invalid_type", invalid_type_)
        );
    }
}
