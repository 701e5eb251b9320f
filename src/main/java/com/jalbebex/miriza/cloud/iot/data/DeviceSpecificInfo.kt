/*
 * Describes one device's build, component versions, serial numbers and model; only attributes and
 * versionHash have defaults, so every other field must be passed.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceSpecificInfo(
        val type: String,
        val buildCode: String,
        val attributes: List<String> = emptyList(),
        val versionHash: String = "",
        val componentVersions: ComponentVersion,
        val genesSerialNumber: String,
        val tattooSerialNumber: String,
        val modelId: String,
        val headsetType: String,
        val formFactor: String,
        val color: String)
