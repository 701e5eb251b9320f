/*
 * Reads a native monitor-status struct and converts it into a four-entry map. The int mode code is
 * decoded by AnalogChannelsCommandMonitorMode's companion, the two short thresholds are boxed as
 * signed Short values, and the nested per-channel status array supplies its own toMap result.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AnalogChannelsCommandMonitorMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "monitor_mode_",
        "low_threshold_",
        "high_threshold_",
        "analog_channels_status_"
})
public final class CAnalogMonitorStatusSettingPayloadOut extends Structure {
    public int monitor_mode_;
    public short low_threshold_;
    public short high_threshold_;
    public CMonitorSettingPayloadOutAnalogChannelsStatusArray analog_channels_status_;

    public CAnalogMonitorStatusSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The thresholds go in as they are, with no unsigned conversion, so a raw 0xFFFF appears
        // as -1; a null analog_channels_status_ gives a null entry.
        return MapsKt.mapOf(
                new Pair(
                        "monitor_mode",
                        AnalogChannelsCommandMonitorMode.Companion.from(monitor_mode_)
                ),
                new Pair(
                        "low_threshold",
                        low_threshold_
                ),
                new Pair(
                        "high_threshold",
                        high_threshold_
                ),
                new Pair(
                        "analog_channels_status",
                        analog_channels_status_ == null
                                ? null
                                : analog_channels_status_.toMap()
                )
        );
    }
}
