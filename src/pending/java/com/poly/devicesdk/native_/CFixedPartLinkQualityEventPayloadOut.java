package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import common.NamedValue;
import common.UnsignedByteValue;
import common.UnsignedShortValue;

/**
 * JNA places fields by this order. Here version is a single byte, unlike the 16-bit version in
 * other payloads.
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

    // rssi is kept signed, so -70 stays -70. The other numeric fields go through unsigned
    // conversions. A null link_quality_params_ stays null.
    return PairsToMap.of(
      new NamedValue<>("version", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(version_))),
      new NamedValue<>("reporting_time_interval", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(reporting_time_interval_))),
      new NamedValue<>("rssi", rssi_),
      new NamedValue<>("link_figure_of_merit", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(link_figure_of_merit_))),
      new NamedValue<>("link_quality_params", link_quality_params_ != null ? link_quality_params_.asByteArray() : null)
    );
  }

}
