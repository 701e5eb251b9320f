/*
 * Reads a native connection status event at a given pointer and converts its eight fields into a
 * map of unsigned Kotlin numbers. The constructor copies native memory into the fields at once,
 * and toMap only reads those fields. The map therefore reflects the payload as it was at
 * construction, and later changes to the native memory are not seen unless read() is called again.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * The native layout follows this FieldOrder, and JNA's default alignment may insert padding before
 * the short and int fields that follow the leading bytes.
 */
@Structure.FieldOrder({ "lea_connection_index_", "lea_status_id_", "isochronous_stream_type_", "audio_frame_length_", "packet_interval_", "audio_sample_rate_", "encoded_audio_rate_", "lea_codec_type_" })
public final class CLeaAudioConnectionStatusEventPayloadOut extends Structure {
    public short audio_frame_length_;
    public short audio_sample_rate_;
    // Integer.toUnsignedString turns a negative int into its unsigned decimal, for example -1 into
    // "4294967295", which toUIntOrNull then parses.
    public int encoded_audio_rate_;
    public byte isochronous_stream_type_;
    public byte lea_codec_type_;
    public byte lea_connection_index_;
    public byte lea_status_id_;
    public byte packet_interval_;

    public CLeaAudioConnectionStatusEventPayloadOut(Pointer ptr) {
        super(ptr);
        // Without this read the fields would stay zero and toMap would report zeros.
        read();
    }

    public Map<String, Object> toMap() {
        // Map entries keep the native field order. The two short fields are read as unsigned
        // 16-bit values, so a raw 0xFFFF becomes 65535. The byte and int fields go through the unsigned
        // conversions.
        return MapsKt.mapOf(
                new Pair("lea_connection_index", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_connection_index_) & 0xFF))),
                new Pair("lea_status_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_status_id_) & 0xFF))),
                new Pair("isochronous_stream_type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(isochronous_stream_type_) & 0xFF))),
                new Pair("audio_frame_length", UStringsKt.toUShortOrNull(Integer.toString(this.audio_frame_length_ & 0xFFFF))),
                new Pair("packet_interval", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(packet_interval_) & 0xFF))),
                new Pair("audio_sample_rate", UStringsKt.toUShortOrNull(Integer.toString(this.audio_sample_rate_ & 0xFFFF))),
                new Pair("encoded_audio_rate", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(encoded_audio_rate_)))),
                new Pair("lea_codec_type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_codec_type_) & 0xFF)))
        );
    }
}
