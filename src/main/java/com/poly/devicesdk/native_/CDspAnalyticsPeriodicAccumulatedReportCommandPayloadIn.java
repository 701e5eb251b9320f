/*
 * Reads three native ints from a pointer and toMap turns each into an enum value through its
 * companion's from, keyed device, periodic_time and audio_path.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.DspAnalyticsAccumulatedReportCommandPeriodicTime;
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"device_", "periodic_time_", "audio_path_"})
public final class CDspAnalyticsPeriodicAccumulatedReportCommandPayloadIn extends Structure {

	public int device_;
	public int periodic_time_;
	public int audio_path_;

	public CDspAnalyticsPeriodicAccumulatedReportCommandPayloadIn(final Pointer p) {
		super(p);
		this.read();
	}

	// Each raw int goes unchanged to its enum's from, so whatever an unmatched code yields is
	// decided there; the device code is resolved through BatteryLevelSettingDevice.
	public Map<String, Object> toMap() {
		return MapsKt.mapOf(new Pair[] {
				new Pair("device",
						BatteryLevelSettingDevice.Companion.from(this.device_)),
				new Pair("periodic_time",
						DspAnalyticsAccumulatedReportCommandPeriodicTime.Companion.from(this.periodic_time_)),
				new Pair("audio_path",
						DspAnalyticsReportSettingAudioPath.Companion.from(this.audio_path_))});
	}

}
