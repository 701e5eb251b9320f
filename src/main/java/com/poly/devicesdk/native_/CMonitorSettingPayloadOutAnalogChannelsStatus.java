/*
 * Mirrors one analog channel's status in native layout and maps channel and status through their
 * converters, leaving value as a raw short.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AnalogChannelMonitorEvent;
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({
	"channel_",
	"status_",
	"value_"
})
public class CMonitorSettingPayloadOutAnalogChannelsStatus extends Structure {
	public int channel_;
	public int status_;
	// A signed short, put into the map unchanged.
	public short value_;

	public final Map<String, Object> toMap() {
		return MapsKt.mapOf(
			new Pair("channel", ReadAnalogInputSettingChannel.Companion.from(channel_)),
			new Pair("status", AnalogChannelMonitorEvent.Companion.from(status_)),
			new Pair("value", value_)
		);
	}

	// Marks instances that JNA passes or embeds as a pointer to this struct instead of inline.
	public static final class ByReference extends CMonitorSettingPayloadOutAnalogChannelsStatus
		implements Structure.ByReference {}
}
