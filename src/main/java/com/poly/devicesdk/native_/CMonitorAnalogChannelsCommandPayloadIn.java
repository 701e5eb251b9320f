/*
 * Reads an analog-channel monitor request from native memory and maps each field: mode and
 * channels go through converters, and the thresholds stay raw shorts.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AnalogChannelsCommandMonitorMode;
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Must match the native struct's field order, because JNA computes the offsets from it.
 */
@FieldOrder({
	"monitor_mode_",
	"channels_",
	"low_threshold_",
	"high_threshold_"
})
public final class CMonitorAnalogChannelsCommandPayloadIn extends Structure {
	public CMonitorAnalogChannelsCommandPayloadIn(Pointer m) { super(m); read(); }
	public int monitor_mode_;
	public CByteArray channels_;
	// Both thresholds stay signed, so a native 0xFFFF appears as -1 in the map.
	public short low_threshold_;
	public short high_threshold_;

	public final Map<String, Object> toMap() {
		return MapsKt.mapOf(
			new Pair("monitor_mode", AnalogChannelsCommandMonitorMode.Companion.from(monitor_mode_)),
			new Pair("channels", ReadAnalogInputSettingChannel.Companion.from(channels_)),
			new Pair("low_threshold", low_threshold_),
			new Pair("high_threshold", high_threshold_)
		);
	}
}
