/*
 * Bundles a product's numeric identifier and PIDs, descriptive texts, feature flags and OTA DFU
 * mode.
 */
package com.jalbebex.miriza.productinfo

import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode

data class ProductInfo(
    val identifier: Int,
    val productIDs: List<Int>,
    val displayName: String?,
    val productDescription: String?,
    val featureList: FeatureList,
    val otaDfuMode: OtaDfuMode
)
