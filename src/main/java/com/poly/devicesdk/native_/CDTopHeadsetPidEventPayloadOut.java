/*
 * Reads the 16-bit product id carried by an event from native memory and exposes it as an unsigned
 * short under "pid".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"pid_"})
public final class CDTopHeadsetPidEventPayloadOut extends Structure {
    public short pid_;

    public CDTopHeadsetPidEventPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Masking to the low 16 bits makes the int non-negative; for example, a raw short of -2
        // becomes 65534, which always parses as a UShort.
        return ValueUtils.mapOfUnsignedShort("pid", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.pid_) & 0xFFFF)));
    }
}
