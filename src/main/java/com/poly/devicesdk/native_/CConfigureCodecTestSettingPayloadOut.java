/*
 * Decodes the native codec test setting reply, a transport code plus a codec byte, and presents it
 * as a two-entry map whose keys keep insertion order.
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
public final class CConfigureCodecTestSettingPayloadOut extends Structure {
    public int codec_transport_;
    public byte codecs_enabled_;

    public CConfigureCodecTestSettingPayloadOut(Pointer p) {
        super(p);
        // Reading in the constructor means toMap reflects memory as it was then, not later native
        // writes.
        read();
    }

    public final Map<String, Object> toMap() {
        // The byte is masked before parsing, so values 128–255 stay positive.
        return MapsKt.mapOf(
                new Pair("codec_transport", ConfigureTestCommandCodecTransport.Companion.from(codec_transport_)),
                new Pair("codecs_enabled", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(codecs_enabled_) & 0xFF)))
        );
    }
}
