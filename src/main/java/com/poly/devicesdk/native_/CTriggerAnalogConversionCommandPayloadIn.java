/*
 * Reads a native trigger-analog-conversion command whose only field is a channels byte array and
 * turns it into a one-entry map keyed channels.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"channels_"})
public final class CTriggerAnalogConversionCommandPayloadIn extends Structure {
public CByteArray channels_;

  public CTriggerAnalogConversionCommandPayloadIn(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {
    // The whole CByteArray is passed to ReadAnalogInputSettingChannel.Companion.from with no null
    // check here, unlike the string payloads.
    var channels = ReadAnalogInputSettingChannel.Companion.from(channels_);
    return MapsKt.mapOf(new Pair<>("channels", channels));
  }
}
