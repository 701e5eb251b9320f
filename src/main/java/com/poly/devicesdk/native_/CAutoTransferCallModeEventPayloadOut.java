/*
 * Copies a single-byte native event payload into a Java field on construction and reports it as a
 * one-entry boolean map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * This field order list must match the native struct, because JNA derives the memory layout from
 * it.
 */
@Structure.FieldOrder({
        "auto_transfer_call_"
})
public final class CAutoTransferCallModeEventPayloadOut extends Structure {
    public byte auto_transfer_call_;

    public CAutoTransferCallModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("auto_transfer_call", auto_transfer_call_ == 1);
    }
}
