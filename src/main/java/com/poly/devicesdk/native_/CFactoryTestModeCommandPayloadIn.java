/*
 * Reads a native one-byte factory test mode command and exposes it as a one-entry map whose enable
 * flag is true only when the byte is exactly 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CFactoryTestModeCommandPayloadIn extends Structure {

    public byte enable_;

    public CFactoryTestModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }

}
