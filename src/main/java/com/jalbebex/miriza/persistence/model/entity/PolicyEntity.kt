/*
 * Bundles a device identifier, its genes string and its stored setting policies as one value.
 */
package com.jalbebex.miriza.persistence.model.entity

import com.jalbebex.miriza.persistence.model.StoragePolyDeviceSettingPolicy

data class PolicyEntity(
    val deviceId : String,
    val genes: String,
    val settings: List<StoragePolyDeviceSettingPolicy>
)
