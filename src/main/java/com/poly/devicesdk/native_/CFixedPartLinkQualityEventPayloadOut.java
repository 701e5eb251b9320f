/*
 * Reads a native fixed-part link quality event through JNA and builds an ordered map of its
 * version, reporting interval, RSSI, figure of merit and raw quality parameter bytes.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA derives each offset, including alignment after the one-byte version, from this order, so it
 * must mirror the native struct.
 */
@Structure.FieldOrder(
  {
    "version_",
    "reporting_time_interval_",
    "rssi_",
    "link_figure_of_merit_",
    "link_quality_params_"
  }
)
public final class CFixedPartLinkQualityEventPayloadOut extends Structure {

  public byte version_;
  public short reporting_time_interval_;
  public short rssi_;
  public short link_figure_of_merit_;
  public CByteArray link_quality_params_;

  public CFixedPartLinkQualityEventPayloadOut(Pointer p) {
    super(p);
    read();
  }

  public final Map<String, Object> toMap() {

    // Version is masked with 0xFF and the two unsigned shorts with 0xFFFF before parsing, so they
    // always convert. rssi stays a signed Short, so bits 0xFFB0 read as -80. A null parameter
    // array gives null.
    return MapsKt.mapOf(
      new Pair<>("version", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(version_) & 0xFF))),
      new Pair<>("reporting_time_interval", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(reporting_time_interval_) & 0xFFFF))),
      new Pair<>("rssi", rssi_),
      new Pair<>("link_figure_of_merit", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(link_figure_of_merit_) & 0xFFFF))),
      new Pair<>("link_quality_params", link_quality_params_ != null ? link_quality_params_.asByteArray() : null)
    );
  }

}
