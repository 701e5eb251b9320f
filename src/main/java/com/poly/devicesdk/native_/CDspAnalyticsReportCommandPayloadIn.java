/*
 * Reads two native ints, device and audio_path, from a pointer and toMap turns each into an enum
 * value through its companion's from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"device_", "audio_path_"})
public final class CDspAnalyticsReportCommandPayloadIn extends Structure {

	public int device_;
	public int audio_path_;

	public CDspAnalyticsReportCommandPayloadIn(final Pointer p) {
		super(p);
		this.read();
	}

	// The raw ints go unchanged to from, so how an unknown code maps is decided by those enums,
	// not here.
	public Map<String, Object> toMap() {
		return MapsKt.mapOf(new Pair[] {
				new Pair("device",
						BatteryLevelSettingDevice.Companion.from(this.device_)),
				new Pair("audio_path",
						DspAnalyticsReportSettingAudioPath.Companion.from(this.audio_path_))});
	}

}
