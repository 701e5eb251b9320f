package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AudioConnectionStatusSettingLeaCodecType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedByteValue;
import types.UnsignedIntValue;

import app.collections.PairsToMap;

/**
 * Same field order as CLeaAudioConnectionStatusEventPayloadOut, but lea_codec_type_ is a 32-bit
 * int here, so the native struct ends with a 4-byte field, not a byte.
 */
@Structure.FieldOrder({ "lea_connection_index_", "lea_status_id_", "isochronous_stream_type_", "audio_frame_length_", "packet_interval_", "audio_sample_rate_", "encoded_audio_rate_", "lea_codec_type_" })
public final class CLeaAudioConnectionStatusSettingPayloadOut extends Structure {
    public short audio_frame_length_;
    public short audio_sample_rate_;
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
        // AudioConnectionStatusSettingLeaCodecType lookup. The frame length and sample rate are
        // still boxed as signed shorts.
        return PairsToMap.of(
                new NamedValue("lea_connection_index", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_connection_index_))),
                new NamedValue("lea_status_id", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_status_id_))),
                new NamedValue("isochronous_stream_type", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(isochronous_stream_type_))),
                new NamedValue("audio_frame_length", Short.valueOf(this.audio_frame_length_)),
                new NamedValue("packet_interval", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(packet_interval_))),
                new NamedValue("audio_sample_rate", Short.valueOf(this.audio_sample_rate_)),
                new NamedValue("encoded_audio_rate", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(encoded_audio_rate_))),
                new NamedValue("lea_codec_type", AudioConnectionStatusSettingLeaCodecType.Companion.from(lea_codec_type_))
        );
    }
}
