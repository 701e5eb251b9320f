/*
 * Reads a feature lock mask setting from native memory at construction and returns its short array
 * under commands, or null for a null field.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"commands_"})
public final class CFeatureLockMaskSettingPayloadOut extends Structure {

    public CShortArray commands_;

    public CFeatureLockMaskSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("commands", commands_ != null ? commands_.asShortArray() : null);
    }

}
