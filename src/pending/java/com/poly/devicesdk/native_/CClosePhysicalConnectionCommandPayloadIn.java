package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;

import app.collections.b0_2;

@Structure.FieldOrder({"milliseconds_"})
public final class CClosePhysicalConnectionCommandPayloadIn extends Structure {

    // 2-byte native field; the value is stored in the map as a Java short.
    public short milliseconds_;

    public CClosePhysicalConnectionCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return b0_2.E(new j("milliseconds", milliseconds_));
    }

}
