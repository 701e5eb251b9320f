/*
 * Reads a native analog-trace capture payload from memory and turns it into a map. The Pointer
 * constructor binds the struct and reads it at once. toMap then decodes channel and sample format
 * through enum lookups, widens frequency and resolution to unsigned shorts, and copies out the
 * captured bytes.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CaptureAnalogTraceEventSampleFormat;
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel;
import com.sun.jna.Pointer;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA lays the fields out in exactly this order, so it must match the native struct; reordering
 * would shift every later offset.
 */
@com.sun.jna.Structure.FieldOrder(value = {"channel_", "sampling_frequency_khz_", "resolution_bits_", "sample_format_", "capured_data_"})
public final class CCaptureAnalogTraceEventPayloadOut extends com.sun.jna.Structure {

  public CCaptureAnalogTraceEventPayloadOut(Pointer p) {
    super(p);
    // Copies the native memory into the fields right away, so callers can use toMap as soon as the
    // object is constructed.
    read();
  }
  
  public int channel_ = (int)0;
  
  public short sampling_frequency_khz_ = (short)0;
  
  public short resolution_bits_ = (short)0;
  
  public int sample_format_ = (int)0;
  
  public CByteArray capured_data_ = null;
  
  public final Map<String, Object> toMap() {
    Pair channel = new Pair("channel", ReadAnalogInputSettingChannel.Companion.from(channel_));
    // Masking with 0xFFFF widens the short without its sign, so (short)-1 becomes 65535 and parses
    // as UShort 65535 rather than failing.
    Pair samplingFrequencyKhz = new Pair("sampling_frequency_khz", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(sampling_frequency_khz_) & 0xFFFF)));
    Pair resolutionBits = new Pair("resolution_bits", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(resolution_bits_) & 0xFFFF)));
    Pair sampleFormat = new Pair("sample_format", CaptureAnalogTraceEventSampleFormat.Companion.from(sample_format_));
    CByteArray capturedDataArray = capured_data_;
    // A null native array gives a null value under the key rather than an empty array.
    byte[] capturedData = capturedDataArray != null ? capturedDataArray.asByteArray() : null;
    return (MapsKt.mapOf(channel, samplingFrequencyKhz, resolutionBits, sampleFormat, new Pair("capured_data", capturedData)));
  }
}
