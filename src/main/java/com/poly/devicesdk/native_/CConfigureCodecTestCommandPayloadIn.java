/*
 * Copies a native codec test command payload from the pointed-to memory and turns it into a map:
 * the int transport code becomes a transport enum value, the byte an unsigned byte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ConfigureTestCommandCodecTransport;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"codec_transport_", "codecs_enabled_"})
public final class CConfigureCodecTestCommandPayloadIn extends Structure {
    public int codec_transport_;
    public byte codecs_enabled_;

    public CConfigureCodecTestCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFF keeps 0–255, so a raw -1 reads as 255 and the parse never returns
        // null.
        return MapsKt.mapOf(
                new Pair("codec_transport", ConfigureTestCommandCodecTransport.Companion.from(codec_transport_)),
                new Pair("codecs_enabled", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(codecs_enabled_) & 0xFF)))
        );
    }
}
