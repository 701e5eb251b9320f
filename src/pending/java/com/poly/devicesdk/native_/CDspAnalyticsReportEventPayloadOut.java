package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.DspAnalyticsReportEventReason;
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;
import op.q_2;
import op.s_2;
import op.x_2;

import app.collections.a0_2;

/**
 * JNA lays the fields out in exactly this order, so it must match the native struct. Moving or
 * retyping one entry shifts every later offset and misreads all following fields.
 */
@Structure.FieldOrder({
        "device_",
        "audio_path_",
        "reason_",
        "num_channels_",
        "sample_rate_",
        "number_of_glitches_",
        "block_size_",
        "processing_block_time_",
        "interim_processing_call_count_",
        "num_samples_wdg_tolerence_",
        "wdg_fire_count_",
        "wdg_expire_count_",
        "wdg_throughput_ok_count_",
        "total_processing_call_count_",
        "total_audio_processing_counter_",
        "total_chain_output_full_count_",
        "total_chain_input_empty_count_",
        "total_kick_efficiency_",
        "number_of_kicks_to_count_average_",
        "avg_processing_call_count_",
        "avg_audio_processing_counter_",
        "avg_chain_output_full_count_",
        "avg_chain_input_empty_count_",
        "avg_kick_efficiency_",
        "processing_call_time_",
        "processing_call_time_delta_",
        "accumulated_time_",
        "accumulated_time_count_",
        "average_kick_time_",
        "md_num_input_tags_",
        "md_num_output_tags_",
        "md_input_latency_",
        "md_input_tag_data_timestamp_",
        "md_total_tag_timespan_",
        "codec_mode_"
})
public final class CDspAnalyticsReportEventPayloadOut extends Structure {

    // With natural alignment the three ints sit at 0, 4 and 8 and num_channels_ at 12. One padding
    // byte then puts sample_rate_ at 14.
    public int device_;
    public int audio_path_;
    public int reason_;
    public byte num_channels_;
    public short sample_rate_;
    public short number_of_glitches_;
    public short block_size_;
    public byte processing_block_time_;
    public short interim_processing_call_count_;
    public short num_samples_wdg_tolerence_;
    public short wdg_fire_count_;
    public short wdg_expire_count_;
    public short wdg_throughput_ok_count_;
    public short total_processing_call_count_;
    public short total_audio_processing_counter_;
    public short total_chain_output_full_count_;
    public short total_chain_input_empty_count_;
    public short total_kick_efficiency_;
    public short number_of_kicks_to_count_average_;
    public short avg_processing_call_count_;
    public short avg_audio_processing_counter_;
    public short avg_chain_output_full_count_;
    public short avg_chain_input_empty_count_;
    public short avg_kick_efficiency_;
    public short processing_call_time_;
    public short processing_call_time_delta_;
    // This is the only 32-bit counter. The shorts before it end at 58, so two padding bytes place
    // it at 60. With codec_mode_ at 78 the struct rounds up to 80 bytes.
    public int   accumulated_time_;
    public short accumulated_time_count_;
    public short average_kick_time_;
    public short md_num_input_tags_;
    public short md_num_output_tags_;
    public short md_input_latency_;
    public short md_input_tag_data_timestamp_;
    public short md_total_tag_timespan_;
    public byte codec_mode_;

    // Copies native memory into the fields once. Later changes at the pointer are not seen unless
    // read() is called again.
    public CDspAnalyticsReportEventPayloadOut(Pointer p) {
            super(p);
        read();
    }

    // Java byte, short and int are signed, so a native byte 255 or short 65535 reads as -1. Each
    // field therefore goes through the unsigned helper matching its width: byte fields use
    // fromNativeUnsignedByte, accumulated_time_ uses fromNativeUnsignedInt, and the rest use
    // fromNativeUnsignedShort. Keys are the field names without the trailing underscore.
    public final Map<String,Object> toMap() {
        return a0_2.I(
                new j("device", BatteryLevelSettingDevice.Companion.from(device_)),
                new j("audio_path", DspAnalyticsReportSettingAudioPath.Companion.from(audio_path_)),
                new j("reason", DspAnalyticsReportEventReason.Companion.from(reason_)),
                new j("num_channels", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(num_channels_))),
                new j("sample_rate", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(sample_rate_))),
                new j("number_of_glitches", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_glitches_))),
                new j("block_size", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(block_size_))),
                new j("processing_block_time", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(processing_block_time_))),
                new j("interim_processing_call_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(interim_processing_call_count_))),
                new j("num_samples_wdg_tolerence", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(num_samples_wdg_tolerence_))),
                new j("wdg_fire_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(wdg_fire_count_))),
                new j("wdg_expire_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(wdg_expire_count_))),
                new j("wdg_throughput_ok_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(wdg_throughput_ok_count_))),
                new j("total_processing_call_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(total_processing_call_count_))),
                new j("total_audio_processing_counter", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(total_audio_processing_counter_))),
                new j("total_chain_output_full_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(total_chain_output_full_count_))),
                new j("total_chain_input_empty_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(total_chain_input_empty_count_))),
                new j("total_kick_efficiency", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(total_kick_efficiency_))),
                new j("number_of_kicks_to_count_average", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_kicks_to_count_average_))),
                new j("avg_processing_call_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_processing_call_count_))),
                new j("avg_audio_processing_counter", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_audio_processing_counter_))),
                new j("avg_chain_output_full_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_chain_output_full_count_))),
                new j("avg_chain_input_empty_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_chain_input_empty_count_))),
                new j("avg_kick_efficiency", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_kick_efficiency_))),
                new j("processing_call_time", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(processing_call_time_))),
                new j("processing_call_time_delta", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(processing_call_time_delta_))),
                new j("accumulated_time", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(accumulated_time_))),
                new j("accumulated_time_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(accumulated_time_count_))),
                new j("average_kick_time", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(average_kick_time_))),
                new j("md_num_input_tags", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(md_num_input_tags_))),
                new j("md_num_output_tags", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(md_num_output_tags_))),
                new j("md_input_latency", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(md_input_latency_))),
                new j("md_input_tag_data_timestamp", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(md_input_tag_data_timestamp_))),
                new j("md_total_tag_timespan", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(md_total_tag_timespan_))),
                new j("codec_mode", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(codec_mode_)))
        );
    }
}
