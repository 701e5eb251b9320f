package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import maps.SingleEntryMap;

import java.util.Map;

@FieldOrder({"state_"})
public final class CReceiveAudioStateEventPayloadOut extends Structure {
    public byte state_; // boolean

    public CReceiveAudioStateEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Equality with 1 means a native 2 reports false.
        return SingleEntryMap.ofFlag("state", state_ == 1);
    }
}
