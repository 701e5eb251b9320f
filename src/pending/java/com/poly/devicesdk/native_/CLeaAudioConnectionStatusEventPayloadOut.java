package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedByteValue;
import types.UnsignedIntValue;

import app.collections.PairsToMap;

/**
 * Native layout follows this list: index, status, stream type, frame length, interval, sample
 * rate, encoded rate, codec. The alphabetical Java declarations below do not change the offsets.
 */
@Structure.FieldOrder({ "lea_connection_index_", "lea_status_id_", "isochronous_stream_type_", "audio_frame_length_", "packet_interval_", "audio_sample_rate_", "encoded_audio_rate_", "lea_codec_type_" })
public final class CLeaAudioConnectionStatusEventPayloadOut extends Structure {
    public short audio_frame_length_;
    public short audio_sample_rate_;
    public int encoded_audio_rate_;
    public byte isochronous_stream_type_;
    public byte lea_codec_type_;
    public byte lea_connection_index_;
    public byte lea_status_id_;
    public byte packet_interval_;

    public CLeaAudioConnectionStatusEventPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Map entries keep the native field order. The two short fields are boxed as signed
        // shorts, so a raw 0xFFFF becomes -1. The byte and int fields go through the unsigned
        // conversions.
        return PairsToMap.of(
                new NamedValue("lea_connection_index", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_connection_index_))),
                new NamedValue("lea_status_id", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_status_id_))),
                new NamedValue("isochronous_stream_type", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(isochronous_stream_type_))),
                new NamedValue("audio_frame_length", Short.valueOf(this.audio_frame_length_)),
                new NamedValue("packet_interval", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(packet_interval_))),
                new NamedValue("audio_sample_rate", Short.valueOf(this.audio_sample_rate_)),
                new NamedValue("encoded_audio_rate", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(encoded_audio_rate_))),
                new NamedValue("lea_codec_type", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_codec_type_)))
        );
    }
}
