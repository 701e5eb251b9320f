/*
 * Reads the native reply to a connection status setting at a given pointer and converts its eight
 * fields into an ordered map. It mirrors the event payload's field order and key names. Here,
 * though, the codec type is a four-byte int resolved through an enum lookup, not an unsigned byte.
 * Both maps share the same keys, but "lea_codec_type" holds a different value type in each.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AudioConnectionStatusSettingLeaCodecType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * Because lea_codec_type_ is an int, the last field and the total native size differ from the
 * event payload, even though the FieldOrder is the same.
 */
@Structure.FieldOrder({ "lea_connection_index_", "lea_status_id_", "isochronous_stream_type_", "audio_frame_length_", "packet_interval_", "audio_sample_rate_", "encoded_audio_rate_", "lea_codec_type_" })
public final class CLeaAudioConnectionStatusSettingPayloadOut extends Structure {
    public short audio_frame_length_;
    public short audio_sample_rate_;
    // An int with its sign bit set is read as its unsigned value, for example -1 as 4294967295,
    // before toUIntOrNull parses it.
    public int encoded_audio_rate_;
    public byte isochronous_stream_type_;
    public int lea_codec_type_;
    public byte lea_connection_index_;
    public byte lea_status_id_;
    public byte packet_interval_;

    public CLeaAudioConnectionStatusSettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Unlike the event payload, the codec type goes through the
        // AudioConnectionStatusSettingLeaCodecType lookup. The frame length and sample rate are read
        // as unsigned 16-bit values, as in the event payload.
        return MapsKt.mapOf(
                new Pair("lea_connection_index", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_connection_index_) & 0xFF))),
                new Pair("lea_status_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_status_id_) & 0xFF))),
                new Pair("isochronous_stream_type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(isochronous_stream_type_) & 0xFF))),
                new Pair("audio_frame_length", UStringsKt.toUShortOrNull(Integer.toString(this.audio_frame_length_ & 0xFFFF))),
                new Pair("packet_interval", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(packet_interval_) & 0xFF))),
                new Pair("audio_sample_rate", UStringsKt.toUShortOrNull(Integer.toString(this.audio_sample_rate_ & 0xFFFF))),
                new Pair("encoded_audio_rate", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(encoded_audio_rate_)))),
                new Pair("lea_codec_type", AudioConnectionStatusSettingLeaCodecType.Companion.from(lea_codec_type_))
        );
    }
}
