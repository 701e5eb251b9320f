/*
 * Maps a native conversation-dynamics report payload onto Java fields and turns it into a keyed
 * map. The constructor binds the structure to native memory at the given pointer and reads it at
 * once, so toMap works on the values present at construction. The map treats the interval and
 * three duration fields as unsigned 16-bit numbers and passes the level, noise, peak and volume
 * fields through as signed shorts.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * JNA lays the fields out in exactly this order, so the list must follow the native struct and
 * each entry must name a declared field; a wrong order shifts every later offset.
 */
@Structure.FieldOrder({
      "reporting_time_interval_",
      "far_end_duration_",
      "near_end_duration_",
      "double_talk_duration_",
      "tx_level_in_",
      "tx_level_out_",
      "rx_level_in_",
      "rx_level_out_",
      "tx_noise_in_",
      "tx_noise_out_",
      "rx_noise_in_",
      "rx_noise_out_",
      "tx_peak_in_",
      "tx_peak_out_",
      "rx_peak_in_",
      "rx_peak_out_",
      "tx_volume_",
      "rx_volume_",
      "side_tone_volume_"
})
public final class CConversationDynamicsReportEventPayloadOut extends Structure {
  public short reporting_time_interval_;
  public short far_end_duration_;
  public short near_end_duration_;
  public short double_talk_duration_;
  public short tx_level_in_;
  public short tx_level_out_;
  public short rx_level_in_;
  public short rx_level_out_;
  public short tx_noise_in_;
  public short tx_noise_out_;
  public short rx_noise_in_;
  public short rx_noise_out_;
  public short tx_peak_in_;
  public short tx_peak_out_;
  public short rx_peak_in_;
  public short rx_peak_out_;
  public short tx_volume_;
  public short rx_volume_;
  public short side_tone_volume_;

  // super(peer) wraps existing native memory rather than allocating new memory, and read() then
  // copies it into the fields; later native changes are not seen unless read() runs again.
  public CConversationDynamicsReportEventPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  // For the first four entries, the value is masked to its low 16 bits, printed as decimal and
  // parsed as a UShort, so a raw -1 becomes 65535; the mask keeps the text within 0..65535, so the
  // parse never yields null.
  public final Map<String, Object> toMap() {
    return MapsKt.mapOf(
        new Pair(
            "reporting_time_interval",
            UStringsKt.toUShortOrNull(Integer.toString(
                DeviceSdkTypesKt.fromNativeUnsignedShort(reporting_time_interval_) & 0xFFFF))),
        new Pair(
            "far_end_duration",
            UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(far_end_duration_) & 0xFFFF))),
        new Pair(
            "near_end_duration",
            UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(near_end_duration_) & 0xFFFF))),
        new Pair(
            "double_talk_duration",
            UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(double_talk_duration_) & 0xFFFF))),
        new Pair("tx_level_in", tx_level_in_),
        new Pair("tx_level_out", tx_level_out_),
        new Pair("rx_level_in", rx_level_in_),
        new Pair("rx_level_out", rx_level_out_),
        new Pair("tx_noise_in", tx_noise_in_),
        new Pair("tx_noise_out", tx_noise_out_),
        new Pair("rx_noise_in", rx_noise_in_),
        new Pair("rx_noise_out", rx_noise_out_),
        new Pair("tx_peak_in", tx_peak_in_),
        new Pair("tx_peak_out", tx_peak_out_),
        new Pair("rx_peak_in", rx_peak_in_),
        new Pair("rx_peak_out", rx_peak_out_),
        new Pair("tx_volume", tx_volume_),
        new Pair("rx_volume", rx_volume_),
        new Pair("side_tone_volume", side_tone_volume_));
  }
}
