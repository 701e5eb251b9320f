/*
 * Pairs a setting id with its current value and allowed choices.
 */
package com.jalbebex.miriza.model.devicesettings

data class PolyDeviceSetting(
    val id: String,
    val value: String,
    val possibleValues: List<String>
)
