package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.ProductDetailsByIdQuery
import com.jalbebex.miriza.coverage.Generated

@Generated
data class HardwareModelData(
    val id: String,
    val name: String,
    val hardwareManufacturer: HardwareManufacturerData,
    val hardwareFamily: HardwareFamilyData,
    val modelImage: ProductDetailsByIdQuery.ModelImages
)
