/*
 * Reads a native calibration command payload (an int step code and a short threshold) and converts
 * both into a map with an enum step and an unsigned threshold.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SensorCommandUcs146E0CalibrationStep;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The listed order sets the native layout: the int comes first and the short follows it.
 */
@Structure.FieldOrder({"ucs146e0_calibration_step_","threshold_"})
public final class CUcs146E0SensorCalibrationCommandPayloadIn extends Structure {
  public int ucs146e0_calibration_step_;

  public short threshold_;

  public CUcs146E0SensorCalibrationCommandPayloadIn(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    // The step code is resolved by SensorCommandUcs146E0CalibrationStep.from. The threshold is
    // masked with 0xFFFF, so its text stays within 0 to 65535 and toUShortOrNull accepts it.
    return MapsKt.mapOf(new Pair("ucs146e0_calibration_step", SensorCommandUcs146E0CalibrationStep.Companion.from(this.ucs146e0_calibration_step_)), new Pair("threshold", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.threshold_) & 0xFFFF))));
  }
}
