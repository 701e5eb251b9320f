/*
 * Reads a single native byte from a pointer and returns it as an unsigned-byte map entry keyed
 * "msg_buffer_count" via ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder("msg_buffer_count_")
public final class CKpiReportSetupCommandPayloadIn extends Structure {

    public byte msg_buffer_count_;

    public CKpiReportSetupCommandPayloadIn(final Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The & 0xFF keeps the text in 0..255, so toUByteOrNull always parses it; a byte of -1
        // comes out as 255.
        return ValueUtils.mapOfUnsignedByte(
                "msg_buffer_count",
                UStringsKt.toUByteOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedByte(msg_buffer_count_)
                 & 0xFF))
        );
    }

}
