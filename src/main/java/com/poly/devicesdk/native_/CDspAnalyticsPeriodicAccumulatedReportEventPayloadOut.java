/*
 * Copies a native analytics report from a pointer into Java fields and turns it into a map keyed
 * by each field name without the trailing underscore. The device and audio_path codes become enum
 * values, and every other field becomes a Kotlin unsigned number whose width follows its native
 * type. Fields are read once, when the object is built, so the map shows that snapshot.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays the fields out in this order with platform alignment, so the list and the field types
 * must match the native struct exactly, or every later field is read from the wrong offset.
 */
@Structure.FieldOrder({
	"device_",
	"audio_path_",
	"timestamp_start_",
	"num_channels_",
	"sample_rate_",
	"number_of_glitches_",
	"block_size_",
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
	"codec_mode_"
})
public final class CDspAnalyticsPeriodicAccumulatedReportEventPayloadOut extends Structure {

	public int device_;
	public int audio_path_;
	public int timestamp_start_;
	// One byte on the native side; toMap exposes it as a UByte, so 0..255 instead of the signed
	// -128..127 Java byte range.
	public byte num_channels_;
	public short sample_rate_;
	public short number_of_glitches_;
	public short block_size_;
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
	// Read as a Java int even though the native value is unsigned; toMap reinterprets it so large
	// values are not shown as negatives.
	public int accumulated_time_;
	public short accumulated_time_count_;
	public short average_kick_time_;
	public byte codec_mode_;

	// read copies the native bytes into the fields once; later changes to that memory are not seen
	// until read is called again.
	public CDspAnalyticsPeriodicAccumulatedReportEventPayloadOut(final Pointer p) {
		super(p);
		this.read();
	}

	// Shorts are masked with 0xFFFF and bytes with 0xFF after the helper call, so an int of -1
	// becomes 65535 or 255 and the OrNull parsers always get a string in range. Ints use
	// Integer.toUnsignedString instead, so an int with bits of -1 becomes "4294967295" and parses
	// to UInt's maximum. mapOf keeps the pairs in their listed order.
	public Map<String, Object> toMap() {
		return MapsKt.mapOf(new Pair[] {
				new Pair("device",
						BatteryLevelSettingDevice.Companion.from(this.device_)),
				new Pair("audio_path",
						DspAnalyticsReportSettingAudioPath.Companion.from(this.audio_path_)),
				new Pair("timestamp_start",
						UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_)))),
				new Pair("num_channels",
						UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.num_channels_) & 0xFF))),
				new Pair("sample_rate",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.sample_rate_) & 0xFFFF))),
				new Pair("number_of_glitches",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.number_of_glitches_) & 0xFFFF))),
				new Pair("block_size",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.block_size_) & 0xFFFF))),
				new Pair("total_processing_call_count",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.total_processing_call_count_) & 0xFFFF))),
				new Pair("total_audio_processing_counter",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.total_audio_processing_counter_) & 0xFFFF))),
				new Pair("total_chain_output_full_count",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.total_chain_output_full_count_) & 0xFFFF))),
				new Pair("total_chain_input_empty_count",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.total_chain_input_empty_count_) & 0xFFFF))),
				new Pair("total_kick_efficiency",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.total_kick_efficiency_) & 0xFFFF))),
				new Pair("number_of_kicks_to_count_average",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.number_of_kicks_to_count_average_) & 0xFFFF))),
				new Pair("avg_processing_call_count",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.avg_processing_call_count_) & 0xFFFF))),
				new Pair("avg_audio_processing_counter",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.avg_audio_processing_counter_) & 0xFFFF))),
				new Pair("avg_chain_output_full_count",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.avg_chain_output_full_count_) & 0xFFFF))),
				new Pair("avg_chain_input_empty_count",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.avg_chain_input_empty_count_) & 0xFFFF))),
				new Pair("avg_kick_efficiency",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.avg_kick_efficiency_) & 0xFFFF))),
				new Pair("processing_call_time",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.processing_call_time_) & 0xFFFF))),
				new Pair("processing_call_time_delta",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.processing_call_time_delta_) & 0xFFFF))),
				new Pair("accumulated_time",
						UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.accumulated_time_)))),
				new Pair("accumulated_time_count",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.accumulated_time_count_) & 0xFFFF))),
				new Pair("average_kick_time",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.average_kick_time_) & 0xFFFF))),
				new Pair("codec_mode",
						UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.codec_mode_) & 0xFF)))});
	}

}
