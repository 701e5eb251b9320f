package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.DspAnalyticsReportEventReason;
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedByte;
import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedInt;
import static com.poly.devicesdk.DeviceSdkTypesKt.fromNativeUnsignedShort;

/**
 * This list and the field declarations must match the C struct member for member. Mixed byte,
 * short and int widths get platform-default padding, so reordering, adding or resizing one field
 * shifts every later offset.
 */
@Structure.FieldOrder({"device_", "audio_path_", "reason_", "num_channels_", "sample_rate_", "number_of_glitches_", "block_size_", "processing_block_time_", "interim_processing_call_count_", "num_samples_wdg_tolerence_", "wdg_fire_count_", "wdg_expire_count_", "wdg_throughput_ok_count_", "total_processing_call_count_", "total_audio_processing_counter_", "total_chain_output_full_count_", "total_chain_input_empty_count_", "total_kick_efficiency_", "number_of_kicks_to_count_average_", "avg_processing_call_count_", "avg_audio_processing_counter_", "avg_chain_output_full_count_", "avg_chain_input_empty_count_", "avg_kick_efficiency_", "processing_call_time_", "processing_call_time_delta_", "accumulated_time_", "accumulated_time_count_", "average_kick_time_", "md_num_input_tags_", "md_num_output_tags_", "md_input_latency_", "md_input_tag_data_timestamp_", "md_total_tag_timespan_", "codec_mode_"})
public class CSettingPayloadOutDspAnalyticsReportEntries extends Structure {

  // The device code is decoded with BatteryLevelSettingDevice in toMap.
  public int device_;
  public int audio_path_;
  public int reason_;
  // This byte is followed by the short sample_rate_, so default alignment inserts one padding byte
  // between them.
  public byte num_channels_;
  // A Java short is signed, so a sample rate of 48000 is held as -17536 until
  // fromNativeUnsignedShort is applied.
  public short sample_rate_;
  public short number_of_glitches_;
  public short block_size_;
  // This byte is followed by a short, so default alignment inserts one padding byte before
  // interim_processing_call_count_.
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
  // The int sits after a run of shorts, so default alignment places it on a 4-byte boundary. It is
  // read back as unsigned, so 0xFFFFFFFF is held as -1.
  public int accumulated_time_;
  public short accumulated_time_count_;
  public short average_kick_time_;
  public short md_num_input_tags_;
  public short md_num_output_tags_;
  public short md_input_latency_;
  public short md_input_tag_data_timestamp_;
  public short md_total_tag_timespan_;
  // The trailing byte is padded out to the struct's 4-byte alignment, which affects the element
  // stride in an array of these entries.
  public byte codec_mode_;

  // Attaches no native memory and calls no read(); fields stay zero until JNA reads this struct as
  // a nested or array element.
  public CSettingPayloadOutDspAnalyticsReportEntries() {
    super();
  }

  public final Map<String, Object> toMap() {
    // Each key is the field name without its trailing underscore. Every numeric field is widened
    // to an unsigned value before wrapping.
    return PairsToMap.fromPairs(
      new NamedValue("device", BatteryLevelSettingDevice.Companion.from(device_)),
      new NamedValue("audio_path", DspAnalyticsReportSettingAudioPath.Companion.from(audio_path_)),
      new NamedValue("reason", DspAnalyticsReportEventReason.Companion.from(reason_)),
      new NamedValue("num_channels", new UnsignedByteValue(fromNativeUnsignedByte(num_channels_))),
      new NamedValue("sample_rate", new UnsignedShortValue(fromNativeUnsignedShort(sample_rate_))),
      new NamedValue("number_of_glitches", new UnsignedShortValue(fromNativeUnsignedShort(number_of_glitches_))),
      new NamedValue("block_size", new UnsignedShortValue(fromNativeUnsignedShort(block_size_))),
      new NamedValue("processing_block_time", new UnsignedByteValue(fromNativeUnsignedByte(processing_block_time_))),
      new NamedValue("interim_processing_call_count", new UnsignedShortValue(fromNativeUnsignedShort(interim_processing_call_count_))),
      new NamedValue("num_samples_wdg_tolerence", new UnsignedShortValue(fromNativeUnsignedShort(num_samples_wdg_tolerence_))),
      new NamedValue("wdg_fire_count", new UnsignedShortValue(fromNativeUnsignedShort(wdg_fire_count_))),
      new NamedValue("wdg_expire_count", new UnsignedShortValue(fromNativeUnsignedShort(wdg_expire_count_))),
      new NamedValue("wdg_throughput_ok_count", new UnsignedShortValue(fromNativeUnsignedShort(wdg_throughput_ok_count_))),
      new NamedValue("total_processing_call_count", new UnsignedShortValue(fromNativeUnsignedShort(total_processing_call_count_))),
      new NamedValue("total_audio_processing_counter", new UnsignedShortValue(fromNativeUnsignedShort(total_audio_processing_counter_))),
      new NamedValue("total_chain_output_full_count", new UnsignedShortValue(fromNativeUnsignedShort(total_chain_output_full_count_))),
      new NamedValue("total_chain_input_empty_count", new UnsignedShortValue(fromNativeUnsignedShort(total_chain_input_empty_count_))),
      new NamedValue("total_kick_efficiency", new UnsignedShortValue(fromNativeUnsignedShort(total_kick_efficiency_))),
      new NamedValue("number_of_kicks_to_count_average", new UnsignedShortValue(fromNativeUnsignedShort(number_of_kicks_to_count_average_))),
      new NamedValue("avg_processing_call_count", new UnsignedShortValue(fromNativeUnsignedShort(avg_processing_call_count_))),
      new NamedValue("avg_audio_processing_counter", new UnsignedShortValue(fromNativeUnsignedShort(avg_audio_processing_counter_))),
      new NamedValue("avg_chain_output_full_count", new UnsignedShortValue(fromNativeUnsignedShort(avg_chain_output_full_count_))),
      new NamedValue("avg_chain_input_empty_count", new UnsignedShortValue(fromNativeUnsignedShort(avg_chain_input_empty_count_))),
      new NamedValue("avg_kick_efficiency", new UnsignedShortValue(fromNativeUnsignedShort(avg_kick_efficiency_))),
      new NamedValue("processing_call_time", new UnsignedShortValue(fromNativeUnsignedShort(processing_call_time_))),
      new NamedValue("processing_call_time_delta", new UnsignedShortValue(fromNativeUnsignedShort(processing_call_time_delta_))),
      new NamedValue("accumulated_time", new UnsignedIntValue(fromNativeUnsignedInt(accumulated_time_))),
      new NamedValue("accumulated_time_count", new UnsignedShortValue(fromNativeUnsignedShort(accumulated_time_count_))),
      new NamedValue("average_kick_time", new UnsignedShortValue(fromNativeUnsignedShort(average_kick_time_))),
      new NamedValue("md_num_input_tags", new UnsignedShortValue(fromNativeUnsignedShort(md_num_input_tags_))),
      new NamedValue("md_num_output_tags", new UnsignedShortValue(fromNativeUnsignedShort(md_num_output_tags_))),
      new NamedValue("md_input_latency", new UnsignedShortValue(fromNativeUnsignedShort(md_input_latency_))),
      new NamedValue("md_input_tag_data_timestamp", new UnsignedShortValue(fromNativeUnsignedShort(md_input_tag_data_timestamp_))),
      new NamedValue("md_total_tag_timespan", new UnsignedShortValue(fromNativeUnsignedShort(md_total_tag_timespan_))),
      new NamedValue("codec_mode", new UnsignedByteValue(fromNativeUnsignedByte(codec_mode_)))
    );
  }

  // Marks the type as held by pointer when it is used as a field of another JNA structure.
  public static final class ByReference extends CSettingPayloadOutDspAnalyticsReportEntries implements Structure.ByReference {}

}
