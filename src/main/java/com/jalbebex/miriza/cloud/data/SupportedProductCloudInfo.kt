/*
 * Name and image default to empty strings, while pidDecimal must be given and cannot be null.
 */
package com.jalbebex.miriza.cloud.data

data class SupportedProductCloudInfo(
    val deviceName: String = "",
    val pidDecimal: List<Int>,
    val launchDate: String?,
    val userGuideUrl: String?,
    val imageUrl: String = "")
