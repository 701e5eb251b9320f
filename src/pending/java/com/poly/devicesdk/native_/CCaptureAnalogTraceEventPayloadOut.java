package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CaptureAnalogTraceEventSampleFormat;
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;

import java.util.Map;

import values.NamedValue;
import values.UnsignedShortValue;

/**
 * Field order fixes the native layout and must match the C struct exactly, or every later field is
 * read from the wrong offset.
 */
@com.sun.jna.Structure.FieldOrder(value = {"channel_", "sampling_frequency_khz_", "resolution_bits_", "sample_format_", "capured_data_"})
public final class CCaptureAnalogTraceEventPayloadOut extends com.sun.jna.Structure {

  public CCaptureAnalogTraceEventPayloadOut(Pointer p) {
    super(p);
    // This runs after the field initializers, so the zero defaults never overwrite values copied
    // from native memory.
    read();
  }
  
  public int channel_ = (int)0;
  
  public short sampling_frequency_khz_ = (short)0;
  
  public short resolution_bits_ = (short)0;
  
  public int sample_format_ = (int)0;
  
  public CByteArray capured_data_ = null;
  
  public final Map<String, Object> toMap() {
    NamedValue channel = new NamedValue("channel", ReadAnalogInputSettingChannel.Companion.from(channel_));
    NamedValue samplingFrequencyKhz = new NamedValue("sampling_frequency_khz", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(sampling_frequency_khz_)));
    NamedValue resolutionBits = new NamedValue("resolution_bits", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(resolution_bits_)));
    NamedValue sampleFormat = new NamedValue("sample_format", CaptureAnalogTraceEventSampleFormat.Companion.from(sample_format_));
    CByteArray capturedDataArray = capured_data_;
    // A null array pointer still yields a "capured_data" entry, with a null value.
    byte[] capturedData = capturedDataArray != null ? capturedDataArray.asByteArray() : null;
    return (PairsToMap.fromPairs(channel, samplingFrequencyKhz, resolutionBits, sampleFormat, new NamedValue("capured_data", capturedData)));
  }
}
