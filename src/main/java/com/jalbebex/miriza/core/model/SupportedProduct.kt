/*
 * Holds one product entry; launchDate and userGuideUrl may be null, but imageUrl may not.
 */
package com.jalbebex.miriza.core.model

import java.time.ZonedDateTime

data class SupportedProduct(
    val deviceName: String,
    val pidsDecimal: List<Int>,
    val launchDate: ZonedDateTime?,
    val userGuideUrl: String?,
    val imageUrl: String

)
