/*
 * Reads a native test command of an int command and a one-byte sensor id, returning the command as
 * an enum and the id as an unsigned byte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CapsenseTestCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"command_", "sensor_id_"})
public final class CCapsenseTestCommandPayloadIn extends Structure {

    public CCapsenseTestCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int command_;

    public byte sensor_id_;

    public Map<String, Object> toMap() {
        // The sensor id is masked to 0 through 255 before parsing, so the UByte entry is never
        // null.
        return MapsKt.mapOf(
            new Pair("command", CapsenseTestCommand.Companion.from(command_)),
            new Pair("sensor_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(sensor_id_) & 0xFF)))
        );
    }
}
