/*
 * Holds the single magnetometer calibration status data service ID, code 3.
 */
package com.poly.devicesdk.enum_

enum class DataServiceIdMagnetometerCalibrationStatus(override val value: Int) : NornelinEnum {
    /**
     * Magnetometer Calibration Status bit field.
     */
    MAGNETOMETER_CALIBRATION_STATUS(0x0003)
    ;
    /**
     * The lookup map holds only the key 3.
     */
    companion object: EnumConversions<DataServiceIdMagnetometerCalibrationStatus>(entries.associateBy { it.value })
}
