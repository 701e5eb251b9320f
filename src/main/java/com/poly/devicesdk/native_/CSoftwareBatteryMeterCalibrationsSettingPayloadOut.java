/*
 * Wraps a native struct holding a CShortArray of battery meter calibration data and exposes it as
 * a short[] under "calibration_data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder(value = {"calibration_data_"})
public final class CSoftwareBatteryMeterCalibrationsSettingPayloadOut extends com.sun.jna.Structure  {

    public CShortArray calibration_data_;

    public CSoftwareBatteryMeterCalibrationsSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // A null array becomes a null map value; Collections.singletonMap accepts null values, and
        // the returned map cannot be modified.
        short[] calData = (calibration_data_ != null ? calibration_data_.asShortArray() : null);
        return Collections.singletonMap("calibration_data", calData);
    }
}
