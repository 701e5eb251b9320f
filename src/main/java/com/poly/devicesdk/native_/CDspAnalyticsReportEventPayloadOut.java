/*
 * Maps a native DSP analytics report event record onto Java fields through JNA and turns it into a
 * string-keyed map. The constructor reads the whole struct from the given pointer once, and toMap
 * then works only on the copied fields without touching native memory again. Three int codes
 * become enum values through their companions' from. The byte and short counters become Kotlin
 * unsigned values by masking and reparsing, and the single int counter becomes a UInt. Each map
 * key is its field name without the trailing underscore.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.DspAnalyticsReportEventReason;
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays out the native struct in exactly this order, placing each field at its natural
 * alignment after the one before. This list must therefore match the native definition and the
 * public fields below one for one. Moving, adding or dropping a name shifts the offset of every
 * later field, and a name with no matching public field makes JNA fail when it builds the layout.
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

    // Raw 4-byte code, turned into an enum in toMap through the device enum's companion;
    // audio_path_ and reason_ are handled the same way with their own enums.
    public int device_;
    public int audio_path_;
    public int reason_;
    // Java bytes are signed, so a native count of 200 is held here as -56 until toMap restores it.
    public byte num_channels_;
    // Shorts are signed too: a sample rate of 48000 is held here as -17536, and toMap's 0xFFFF
    // mask brings it back to 48000.
    public short sample_rate_;
    public short number_of_glitches_;
    public short block_size_;
    // A byte between two shorts: with JNA's default alignment a padding byte follows it, so the
    // next short starts at an even offset.
    public byte processing_block_time_;
    public short interim_processing_call_count_;
    public short num_samples_wdg_tolerence_;
    public short wdg_fire_count_;
    public short wdg_expire_count_;
    public short wdg_throughput_ok_count_;
    // The total_ and avg_ groups are stored and mapped alike, each as an unsigned 16-bit value in
    // the result map.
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
    // The only 4-byte counter. toMap renders it with Integer.toUnsignedString, so values above
    // Integer.MAX_VALUE keep their unsigned meaning instead of turning negative.
    public int   accumulated_time_;
    public short accumulated_time_count_;
    public short average_kick_time_;
    public short md_num_input_tags_;
    public short md_num_output_tags_;
    public short md_input_latency_;
    public short md_input_tag_data_timestamp_;
    public short md_total_tag_timespan_;
    // Last field, one byte wide; the struct's total size is rounded up to its widest alignment, so
    // trailing padding may follow it.
    public byte codec_mode_;

    // Binds the struct to existing native memory at p instead of allocating its own. p must point
    // to at least size() readable bytes laid out as FieldOrder describes.
    public CDspAnalyticsReportEventPayloadOut(Pointer p) {
            super(p);
        // Copies every field from native memory now; without this call all fields would stay zero,
        // and later changes to that memory are not seen unless read() runs again.
        read();
    }

    // For each byte field, the helper's result is masked with 0xFF, so the decimal string is
    // always in 0..255 and toUByteOrNull cannot return null. For example, a result of -1 becomes
    // 255, then "255", then UByte 255. Short fields use 0xFFFF the same way, giving 0..65535 for
    // toUShortOrNull.
    public final Map<String,Object> toMap() {
        // Kotlin's mapOf keeps pair order, so iterating the result follows the struct's field
        // order. accumulated_time is the one entry built with toUIntOrNull, so an int of -1
        // appears as 4294967295.
        return MapsKt.mapOf(
                new Pair("device", BatteryLevelSettingDevice.Companion.from(device_)),
                new Pair("audio_path", DspAnalyticsReportSettingAudioPath.Companion.from(audio_path_)),
                new Pair("reason", DspAnalyticsReportEventReason.Companion.from(reason_)),
                new Pair("num_channels", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(num_channels_) & 0xFF))),
                new Pair("sample_rate", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(sample_rate_) & 0xFFFF))),
                new Pair("number_of_glitches", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_glitches_) & 0xFFFF))),
                new Pair("block_size", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(block_size_) & 0xFFFF))),
                new Pair("processing_block_time", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(processing_block_time_) & 0xFF))),
                new Pair("interim_processing_call_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(interim_processing_call_count_) & 0xFFFF))),
                new Pair("num_samples_wdg_tolerence", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(num_samples_wdg_tolerence_) & 0xFFFF))),
                new Pair("wdg_fire_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(wdg_fire_count_) & 0xFFFF))),
                new Pair("wdg_expire_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(wdg_expire_count_) & 0xFFFF))),
                new Pair("wdg_throughput_ok_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(wdg_throughput_ok_count_) & 0xFFFF))),
                new Pair("total_processing_call_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(total_processing_call_count_) & 0xFFFF))),
                new Pair("total_audio_processing_counter", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(total_audio_processing_counter_) & 0xFFFF))),
                new Pair("total_chain_output_full_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(total_chain_output_full_count_) & 0xFFFF))),
                new Pair("total_chain_input_empty_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(total_chain_input_empty_count_) & 0xFFFF))),
                new Pair("total_kick_efficiency", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(total_kick_efficiency_) & 0xFFFF))),
                new Pair("number_of_kicks_to_count_average", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_kicks_to_count_average_) & 0xFFFF))),
                new Pair("avg_processing_call_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_processing_call_count_) & 0xFFFF))),
                new Pair("avg_audio_processing_counter", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_audio_processing_counter_) & 0xFFFF))),
                new Pair("avg_chain_output_full_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_chain_output_full_count_) & 0xFFFF))),
                new Pair("avg_chain_input_empty_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_chain_input_empty_count_) & 0xFFFF))),
                new Pair("avg_kick_efficiency", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(avg_kick_efficiency_) & 0xFFFF))),
                new Pair("processing_call_time", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(processing_call_time_) & 0xFFFF))),
                new Pair("processing_call_time_delta", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(processing_call_time_delta_) & 0xFFFF))),
                new Pair("accumulated_time", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(accumulated_time_)))),
                new Pair("accumulated_time_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(accumulated_time_count_) & 0xFFFF))),
                new Pair("average_kick_time", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(average_kick_time_) & 0xFFFF))),
                new Pair("md_num_input_tags", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(md_num_input_tags_) & 0xFFFF))),
                new Pair("md_num_output_tags", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(md_num_output_tags_) & 0xFFFF))),
                new Pair("md_input_latency", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(md_input_latency_) & 0xFFFF))),
                new Pair("md_input_tag_data_timestamp", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(md_input_tag_data_timestamp_) & 0xFFFF))),
                new Pair("md_total_tag_timespan", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(md_total_tag_timespan_) & 0xFFFF))),
                new Pair("codec_mode", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(codec_mode_) & 0xFF)))
        );
    }
}
