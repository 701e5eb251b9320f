/*
 * Bare id and value pair for one setting.
 */
package com.jalbebex.miriza.model.devicesettings

data class PolyDeviceSettingValue(
    val id: String,
    val value: String
)
