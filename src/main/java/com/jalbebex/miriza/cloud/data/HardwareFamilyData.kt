package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.coverage.Generated

@Generated
data class HardwareFamilyData(
    val id: String,
    val name: String,
    val vendor: HardwareVendorData
)
