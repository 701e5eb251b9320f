/*
 * Reads a native payload holding one short-array field and returns it as the single map entry
 * ir_cal_data, whose value is a Java short array.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"ir_cal_data_"})
public final class CUcs146E0SensorCalibrationSettingPayloadOut extends Structure {
  public CShortArray ir_cal_data_;

  public CUcs146E0SensorCalibrationSettingPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    CShortArray calibrationData = this.ir_cal_data_;
    short[] calibrationValues;
    // A null ir_cal_data_ wrapper yields a null value rather than an exception; singletonMap
    // accepts null values.
    if (calibrationData != null) {
      calibrationValues = calibrationData.asShortArray();
    } else {
      calibrationValues = null;
    }

    return Collections.singletonMap("ir_cal_data", calibrationValues);
  }
}
