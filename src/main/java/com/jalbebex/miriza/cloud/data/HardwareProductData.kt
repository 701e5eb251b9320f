package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.coverage.Generated

@Generated
data class HardwareProductData(
    val id: String,
    val name: String?,
    val metadata: ProductMetadata,
    val images: List<ModelImage> = emptyList(),
    val availableProductSoftware: AvailableProductSoftwareData,
    val hardwareModel: HardwareModelData
)
