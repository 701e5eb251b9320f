/*
 * Data for one supported device model, which may match several decimal product IDs.
 */
package com.jalbebex.miriza.hubnative.devicemanager

data class SupportedDeviceInfo(
    val deviceName: String,
    val pidDecimal: List<Int>,
    val userGuideUrl: String = "",
    val imageUrl: String = "")
