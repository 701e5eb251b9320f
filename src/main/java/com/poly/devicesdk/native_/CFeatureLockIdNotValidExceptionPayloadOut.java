/*
 * Reads a native feature-lock-id-not-valid exception payload, a short error code plus a short
 * array of commands, and converts it into an ordered map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"exception_", "commands_"})
public final class CFeatureLockIdNotValidExceptionPayloadOut extends Structure {

    public short exception_;
    public CShortArray commands_;

    public CFeatureLockIdNotValidExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("commands", commands_ != null ? commands_.asShortArray() : null)
        );
    }

}
