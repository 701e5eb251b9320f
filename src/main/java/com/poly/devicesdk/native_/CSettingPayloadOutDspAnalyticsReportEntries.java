/*
 * Mirrors one native DSP analytics report entry field by field and converts it into a Kotlin map
 * keyed by each field name without its trailing underscore. The three leading int codes become
 * enum values through their companions' from, the byte and short counters become UByte and UShort,
 * and accumulated_time_, the lone 32-bit counter, becomes a UInt. There is no pointer constructor,
 * so fields stay zero until JNA reads native memory into them or they are set directly, for
 * example when an instance is reached through the ByReference subclass; toMap simply reads the
 * current field values.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.DspAnalyticsReportEventReason;
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedByte;
import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedInt;
import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedShort;

/**
 * The FieldOrder list fixes the native layout and must match the C structure entry for entry; JNA
 * lays fields out in this order with its default alignment, so a one-byte field such as
 * num_channels_ that is followed by a short gets a padding byte, and reordering, removing or
 * retyping any entry shifts every later offset.
 */
@Structure.FieldOrder({"device_", "audio_path_", "reason_", "num_channels_", "sample_rate_", "number_of_glitches_", "block_size_", "processing_block_time_", "interim_processing_call_count_", "num_samples_wdg_tolerence_", "wdg_fire_count_", "wdg_expire_count_", "wdg_throughput_ok_count_", "total_processing_call_count_", "total_audio_processing_counter_", "total_chain_output_full_count_", "total_chain_input_empty_count_", "total_kick_efficiency_", "number_of_kicks_to_count_average_", "avg_processing_call_count_", "avg_audio_processing_counter_", "avg_chain_output_full_count_", "avg_chain_input_empty_count_", "avg_kick_efficiency_", "processing_call_time_", "processing_call_time_delta_", "accumulated_time_", "accumulated_time_count_", "average_kick_time_", "md_num_input_tags_", "md_num_output_tags_", "md_input_latency_", "md_input_tag_data_timestamp_", "md_total_tag_timespan_", "codec_mode_"})
public class CSettingPayloadOutDspAnalyticsReportEntries extends Structure {

  // device_, audio_path_ and reason_ hold raw 32-bit enum codes; toMap decodes them with
  // BatteryLevelSettingDevice, DspAnalyticsReportSettingAudioPath and
  // DspAnalyticsReportEventReason respectively.
  public int device_;
  public int audio_path_;
  public int reason_;
  // One of the three 8-bit fields, together with processing_block_time_ and codec_mode_; toMap
  // reports all three as UByte.
  public byte num_channels_;
  // Java's short is signed, so native values above 32767 show up negative in these fields; toMap
  // masks each short to 0..65535 before converting it.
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
  // The only 32-bit counter here; toMap prints it with Integer.toUnsignedString, so an int of -1
  // becomes 4294967295 instead of text "-1" that toUIntOrNull would reject as null.
  public int accumulated_time_;
  public short accumulated_time_count_;
  public short average_kick_time_;
  public short md_num_input_tags_;
  public short md_num_output_tags_;
  public short md_input_latency_;
  public short md_input_tag_data_timestamp_;
  public short md_total_tag_timespan_;
  public byte codec_mode_;

  // Leaves all fields zero; nothing is read from native memory here, unlike the pointer-backed
  // payload classes.
  public CSettingPayloadOutDspAnalyticsReportEntries() {
    super();
  }

  public final Map<String, Object> toMap() {
    // Builds an insertion-ordered map, so entries come out in FieldOrder order. Each short goes
    // through mask, decimal text and toUShortOrNull: a value masked to 65535 is printed as "65535"
    // and parsed to UShort 65535, and since masking keeps every value in range none of these
    // entries comes out null.
    return MapsKt.mapOf(
      new Pair("device", BatteryLevelSettingDevice.Companion.from(device_)),
      new Pair("audio_path", DspAnalyticsReportSettingAudioPath.Companion.from(audio_path_)),
      new Pair("reason", DspAnalyticsReportEventReason.Companion.from(reason_)),
      new Pair("num_channels", UStringsKt.toUByteOrNull(Integer.toString(fromNativeUnsignedByte(num_channels_) & 0xFF))),
      new Pair("sample_rate", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(sample_rate_) & 0xFFFF))),
      new Pair("number_of_glitches", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(number_of_glitches_) & 0xFFFF))),
      new Pair("block_size", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(block_size_) & 0xFFFF))),
      new Pair("processing_block_time", UStringsKt.toUByteOrNull(Integer.toString(fromNativeUnsignedByte(processing_block_time_) & 0xFF))),
      new Pair("interim_processing_call_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(interim_processing_call_count_) & 0xFFFF))),
      new Pair("num_samples_wdg_tolerence", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(num_samples_wdg_tolerence_) & 0xFFFF))),
      new Pair("wdg_fire_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(wdg_fire_count_) & 0xFFFF))),
      new Pair("wdg_expire_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(wdg_expire_count_) & 0xFFFF))),
      new Pair("wdg_throughput_ok_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(wdg_throughput_ok_count_) & 0xFFFF))),
      new Pair("total_processing_call_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(total_processing_call_count_) & 0xFFFF))),
      new Pair("total_audio_processing_counter", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(total_audio_processing_counter_) & 0xFFFF))),
      new Pair("total_chain_output_full_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(total_chain_output_full_count_) & 0xFFFF))),
      new Pair("total_chain_input_empty_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(total_chain_input_empty_count_) & 0xFFFF))),
      new Pair("total_kick_efficiency", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(total_kick_efficiency_) & 0xFFFF))),
      new Pair("number_of_kicks_to_count_average", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(number_of_kicks_to_count_average_) & 0xFFFF))),
      new Pair("avg_processing_call_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(avg_processing_call_count_) & 0xFFFF))),
      new Pair("avg_audio_processing_counter", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(avg_audio_processing_counter_) & 0xFFFF))),
      new Pair("avg_chain_output_full_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(avg_chain_output_full_count_) & 0xFFFF))),
      new Pair("avg_chain_input_empty_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(avg_chain_input_empty_count_) & 0xFFFF))),
      new Pair("avg_kick_efficiency", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(avg_kick_efficiency_) & 0xFFFF))),
      new Pair("processing_call_time", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(processing_call_time_) & 0xFFFF))),
      new Pair("processing_call_time_delta", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(processing_call_time_delta_) & 0xFFFF))),
      new Pair("accumulated_time", UStringsKt.toUIntOrNull(Integer.toUnsignedString(fromNativeUnsignedInt(accumulated_time_)))),
      new Pair("accumulated_time_count", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(accumulated_time_count_) & 0xFFFF))),
      new Pair("average_kick_time", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(average_kick_time_) & 0xFFFF))),
      new Pair("md_num_input_tags", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(md_num_input_tags_) & 0xFFFF))),
      new Pair("md_num_output_tags", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(md_num_output_tags_) & 0xFFFF))),
      new Pair("md_input_latency", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(md_input_latency_) & 0xFFFF))),
      new Pair("md_input_tag_data_timestamp", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(md_input_tag_data_timestamp_) & 0xFFFF))),
      new Pair("md_total_tag_timespan", UStringsKt.toUShortOrNull(Integer.toString(fromNativeUnsignedShort(md_total_tag_timespan_) & 0xFFFF))),
      new Pair("codec_mode", UStringsKt.toUByteOrNull(Integer.toString(fromNativeUnsignedByte(codec_mode_) & 0xFF)))
    );
  }

  // Lets JNA pass or embed this entry as a pointer to the structure rather than by value; it adds
  // no fields of its own.
  public static final class ByReference extends CSettingPayloadOutDspAnalyticsReportEntries implements Structure.ByReference {}

}
