/*
 * Reads a one-byte native flag through JNA when constructed and reports it as a Boolean under
 * "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CNotificationTonesModeCommandPayloadIn extends Structure {

    public byte enable_;

    public CNotificationTonesModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Only a byte of exactly 1 gives true, so 0, 2 or -1 all give false.
        return Collections.singletonMap("enable", enable_ == (byte) 1);
    }
}
