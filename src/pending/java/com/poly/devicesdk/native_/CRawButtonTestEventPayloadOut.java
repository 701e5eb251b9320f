package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import op.j;

import app.collections.b0_2;

@FieldOrder({"button_"})
public final class CRawButtonTestEventPayloadOut extends Structure {
    // Java short is signed, so a native 0xFFFF arrives as -1; no unsigned conversion happens here.
    public short button_;

    public CRawButtonTestEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return b0_2.E(new j("button", button_));
    }
}
