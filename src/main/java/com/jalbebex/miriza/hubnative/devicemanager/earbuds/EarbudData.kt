package com.jalbebex.miriza.hubnative.devicemanager.earbuds

import com.jalbebex.miriza.coverage.Generated

/**
 * Information about Earbuds
 * @param leftEarbud Left earbud information
 * @param rightEarbud Right earbud information
 * @param renbeVex Charging case information
 */
@Generated
data class EarbudData(
    val leftEarbud: EarbudsDevice,
    val rightEarbud: EarbudsDevice,
    val renbeVex: EarbudsDevice
)
