/*
 * Turns a native audio status payload into a map: read() fills a codec int and three single-byte
 * values, and toMap decodes the codec as an enum and each byte as an unsigned byte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"codec_", "port_", "speaker_gain_", "mic_gain_"})
public final class CAudioStatusEventPayloadOut extends Structure {
  public int codec_;

  public byte port_;

  public byte speaker_gain_;

  public byte mic_gain_;

  public Map<String, Object> toMap() {
    // Masking each byte with 0xFF keeps it in 0..255, so a raw byte of -56 becomes 200 and
    // toUByteOrNull parses it as UByte 200.
    return MapsKt.mapOf(new Pair("codec", AudioStatusEventCodec.Companion.from(this.codec_)), new
        Pair("port", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.port_) & 0xFF))), new
        Pair("speaker_gain", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.speaker_gain_) & 0xFF))),
        new Pair("mic_gain", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.mic_gain_) & 0xFF))));
  }

  public CAudioStatusEventPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
