/*
 * Gathers one product's metadata, images, software, model, lifecycle dates and supporting clients.
 */
package com.jalbebex.miriza.cloud.data

/**
 * images defaults to an empty list, while supportedByClients may be null.
 */
data class HardwareProduct(val id: String, val name: String?, val metadata: ProductMetadata, val images: List<ModelImage> = emptyList(), val availableProductSoftware: AvailableProductSoftware, val hardwareModel: HardwareModel, val launchDate: String?, val endOfLifeDate: String?, val supportedByClients: List<SupportingClient>?)
