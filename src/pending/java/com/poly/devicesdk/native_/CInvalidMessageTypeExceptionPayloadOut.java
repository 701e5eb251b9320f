package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import values.NamedValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

@Structure.FieldOrder({
        "exception_",
        "invalid_type_"
})
public final class CInvalidMessageTypeExceptionPayloadOut extends Structure {
    public short exception_;
    public short invalid_type_;

    public CInvalidMessageTypeExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // Java short is signed, so a native type of 0xFFFF reads as -1. It is converted before
        // wrapping.
        final UnsignedShortValue invalid_type_ = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.invalid_type_));
        return PairsToMap.of(
                new NamedValue("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new NamedValue("invalid_type", invalid_type_)
        );
    }
}
