package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.coverage.Generated

@Generated
data class AvailableProductSoftwareData(
    val id: String ,
    val name: String ,
    val description: String ,
    val version: String ,
    val releaseChannel: String,
    val publishDate: Any,
    val productBuild: ProductBuildData
)
