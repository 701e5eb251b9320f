/*
 * Converts a hardware product from the product-details query into the app's HardwareProductData
 * tree. Leaf objects are built first and nested bottom-up: the build goes into the software, the
 * vendor into the family, and the manufacturer and family into the model. Each model image edge
 * then becomes a ModelImage whose colors, form factor and priority come from its tags. Missing
 * software and build fields become empty strings, but missing metadata fields stay null.
 */
package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.ProductDetailsByIdQuery
import com.jalbebex.miriza.type.TagKey

internal fun ProductDetailsByIdQuery.HardwareProduct.toHardwareProductData() : HardwareProductData {
    val availableProductSoftwareData: AvailableProductSoftwareData
    val productBuild = availableProductSoftware?.productBuild

    // A null build gives an all-empty ProductBuildData, and so does a null software object, so the
    // software data below always holds a build object.
    val productBuildData = if (productBuild != null) {
        ProductBuildData(
            productBuild.id,
            productBuild.category,
            productBuild.build,
            productBuild.version,
            productBuild.url,
            productBuild.archiveUrl ?: "",
            productBuild.rules?.releaseDate ?: "",
            (productBuild.rules?.document ?: mutableMapOf<String, Any?>()) as LinkedHashMap<String, Any?>
        )
    } else {
        ProductBuildData("", "", "", "", "", "", "", linkedMapOf<String, Any?>())
    }

    // Even the empty placeholder keeps productBuildData, which in that case is the empty build
    // from above.
    availableProductSoftwareData = if (availableProductSoftware != null) {
        AvailableProductSoftwareData(
            availableProductSoftware.id,
            availableProductSoftware.name,
            availableProductSoftware.description ?: "",
            availableProductSoftware.version,
            availableProductSoftware.releaseChannel ?: "",
            availableProductSoftware.publishDate ?: "",
            productBuildData
        )

    } else {
        AvailableProductSoftwareData("", "", "", "", "", "", productBuildData)
    }

    val hardwareVendorData = HardwareVendorData(
        hardwareModel.hardwareFamily.vendor.id,
        hardwareModel.hardwareFamily.vendor.name
    )

    val hardwareManufacturer = HardwareManufacturerData(
        hardwareModel.hardwareManufacturer.id,
        hardwareModel.hardwareManufacturer.name
    )

    val hardwareFamilyData = HardwareFamilyData(
        hardwareModel.hardwareFamily.id,
        hardwareModel.hardwareFamily.name,
        hardwareVendorData
    )

    val hardwareModelData = HardwareModelData(
        hardwareModel.id,
        hardwareModel.name,
        hardwareManufacturer,
        hardwareFamilyData,
        hardwareModel.modelImages
    )

    // Unlike the software fields, missing metadata leaves these values null rather than empty
    // strings.
    val productMetadata = ProductMetadata(
        metadata?.aliases,
        metadata?.dfuSupport?.rawValue,
        metadata?.userGuideUrl,
        metadata?.quickStartUrl
    )

    val modelImagesList = mutableListOf<ModelImage>()
    // Null edges leave the image list empty; otherwise each edge adds exactly one ModelImage.
    hardwareModel.modelImages.edges?.let { edges ->
        edges.forEach {
            var modelFormFactor = "UNKNOWN".lowercase()
            var modelColor = "BLACK".lowercase()
            var modelPriority = ModelPriority.MINIMAL_VALUE.priority
            val modelUrl = it.node.url
            val modelId = it.node.id
            val modelName = it.node.name
            val modelDescription = it.node.description
            val modelColorList = mutableListOf<String>()
            // Images without tags fall back to the default color
            val tags = it.node.tags
            // A tagged image with no COLOR tag gets an empty color list, not the default color,
            // because the fallback applies only when the tags are null or empty.
            if (!tags.isNullOrEmpty()) {
                tags.forEach { tag ->
                    when (tag.key) {
                        // Colors accumulate in tag order, and duplicates are kept.
                        TagKey.COLOR -> {
                            modelColorList.add(
                                tag.value.toString()
                            )
                        }

                        // If several FORM_FACTOR tags appear, the last one wins.
                        TagKey.FORM_FACTOR -> modelFormFactor = tag.value.toString()
                        TagKey.PRIORITY -> {
                            // Keeps the smallest value seen, so priority tags "3" then "7" leave
                            // min(start, 3); a non-numeric value throws NumberFormatException.
                            modelPriority = modelPriority.coerceAtMost(tag.value.toString().toInt())
                        }

                        else -> {}
                    }
                }
                modelImagesList.add(
                    ModelImage(modelUrl, modelId, modelName, modelDescription, modelPriority, modelColorList, ModelImage.ImageFormFactor.fromDto(modelFormFactor))
                )
            } else {
                modelImagesList.add(
                    ModelImage(modelUrl, modelId, modelName, modelDescription, modelPriority, listOf(modelColor), ModelImage.ImageFormFactor.fromDto(modelFormFactor))
                )
            }
        }
    }

    return HardwareProductData(
        id,
        name,
        productMetadata,
        modelImagesList,
        availableProductSoftwareData,
        hardwareModelData
    )
}
